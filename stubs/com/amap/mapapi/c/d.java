package com.amap.mapapi.c;

import com.amap.mapapi.core.GeoPoint;

/** Stands in for the AMap SDK's search bound: within 5 km of a point. */
public class d {
	final GeoPoint centre;
	final double radius = 5000;

	public d(GeoPoint centre) {
		this.centre = centre;
	}
}
