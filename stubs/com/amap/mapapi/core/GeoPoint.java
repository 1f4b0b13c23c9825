package com.amap.mapapi.core;

/** Stands in for the AMap SDK's point in microdegrees: built from latitude and longitude, read back as latitude b() and longitude a(). */
public class GeoPoint {
	private final int a, b;

	public GeoPoint(int latitudeE6, int longitudeE6) {
		b = latitudeE6;
		a = longitudeE6;
	}

	public int a() {
		return a;
	}

	public int b() {
		return b;
	}
}
