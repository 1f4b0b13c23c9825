package com.amap.mapapi.core;

/** Stands in for the AMap SDK's point: latitude a() and longitude b() in microdegrees. */
public class GeoPoint {
	private final int a, b;

	public GeoPoint(int latitudeE6, int longitudeE6) {
		a = latitudeE6;
		b = longitudeE6;
	}

	public int a() {
		return a;
	}

	public int b() {
		return b;
	}
}
