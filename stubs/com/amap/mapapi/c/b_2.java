package com.amap.mapapi.c;

import android.content.Context;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

import standin.Places;
import standin.Places.Place;

/**
 * Stands in for the AMap SDK's POI search, a blocking service: a() gives the places of stubs/places.tsv that
 * match the query's keyword, in its city or, with a bound, near its point (nearest first); null when none match.
 */
public class b_2 {
	private final c_2 query;
	private d bound;

	public b_2(Context context, c_2 query) {
		this.query = query;
	}

	public void a(d bound) {
		this.bound = bound;
	}

	/** Set before each search on a real service; nothing to set here. */
	public void b() {
	}

	/** Set for a next search on a real service; nothing to set here. */
	public void c() {
	}

	public a_2 a() {
		List<Place> found = bound == null ? Places.search(query.city, query.keyword)
				: Places.nearby(bound.centre.b() / 1E6, bound.centre.a() / 1E6, bound.radius, query.keyword);
		List items = new ArrayList();
		for (Place p : found)
			items.add(new PoiItem(new GeoPoint((int) (p.lat * 1E6), (int) (p.lng * 1E6)), p.name, p.address));
		return items.isEmpty() ? null : new a_2(items);
	}
}
