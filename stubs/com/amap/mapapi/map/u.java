package com.amap.mapapi.map;

import com.amap.mapapi.core.GeoPoint;

/** Stands in for the AMap SDK's route overlay listener (dragging a route's nodes). */
public interface u {
	void a(MapView view, v route, int index, GeoPoint p);

	boolean a(MapView view, v route, int index, int button);

	void b(MapView view, v route, int index, GeoPoint p);

	void c(MapView view, v route, int index, GeoPoint p);
}
