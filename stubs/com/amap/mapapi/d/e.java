package com.amap.mapapi.d;

import com.amap.mapapi.core.GeoPoint;

/** Stands in for the AMap SDK's route query: the two ends of a route. */
public class e {
	final GeoPoint from, to;

	public e(GeoPoint from, GeoPoint to, byte kind) {
		this.from = from;
		this.to = to;
	}
}
