package com.amap.mapapi.map;

import android.graphics.Point;

import com.amap.mapapi.core.GeoPoint;

/** Stands in for the AMap SDK's projection: a(point, out) gives its pixel position, a(x, y) the point at a pixel. */
public interface t extends Projection {
	Point a(GeoPoint p, Point out);

	GeoPoint a(int x, int y);
}
