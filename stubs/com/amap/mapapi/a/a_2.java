package com.amap.mapapi.a;

import android.content.Context;
import android.location.Address;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import standin.Places;
import standin.Places.Place;

/** Stands in for the AMap SDK's reverse geocoder, a blocking service: the address of the place of stubs/places.tsv nearest to a point. */
public class a_2 {
	public a_2(Context context) {
	}

	public List a(double latitude, double longitude) {
		List list = new ArrayList();
		Place p = Places.nearest(latitude, longitude);
		if (p == null) return list;
		Address a = new Address(Locale.CHINA);
		a.setAdminArea(p.city + "市");
		int district = p.address.indexOf('区');
		if (district > 0) a.setSubLocality(p.address.substring(0, district + 1));
		a.setFeatureName(p.name);
		a.setPremises(p.address);
		a.setLatitude(p.lat);
		a.setLongitude(p.lng);
		list.add(a);
		return list;
	}
}
