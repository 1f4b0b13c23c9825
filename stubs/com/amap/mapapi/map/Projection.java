package com.amap.mapapi.map;

import android.graphics.Point;

import com.amap.mapapi.core.GeoPoint;

/** Stands in for the AMap SDK's projection: a point's pixel position on the map view, in out or in a new Point when out is null. */
public interface Projection {
	Point toPixels(GeoPoint p, Point out);
}
