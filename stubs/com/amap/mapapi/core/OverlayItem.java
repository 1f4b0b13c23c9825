package com.amap.mapapi.core;

/** Stands in for the AMap SDK's marker item: a point d() with its title c(). */
public class OverlayItem {
	private final GeoPoint point;
	private final String title;

	public OverlayItem(GeoPoint point, String title, String snippet) {
		this.point = point;
		this.title = title;
	}

	public GeoPoint d() {
		return point;
	}

	public String c() {
		return title;
	}
}
