package com.amap.mapapi.core;

/** Stands in for the AMap SDK's search hit: name b(), address c(), point d(), phone e(). */
public class PoiItem {
	private final GeoPoint point;
	private final String name, address;

	public PoiItem(GeoPoint point, String name, String address) {
		this.point = point;
		this.name = name;
		this.address = address;
	}

	public String b() {
		return name;
	}

	public String c() {
		return address;
	}

	public GeoPoint d() {
		return point;
	}

	/** The phone number: the places file keeps none. */
	public String e() {
		return "";
	}
}
