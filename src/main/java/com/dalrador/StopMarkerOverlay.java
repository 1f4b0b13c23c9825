/*
 * Overlay that MapHandler adds once per vehicle; it draws what the base overlay draws, then
 * projects map.currentPoint, as last set by MapHandler or RouteOverlay2, into a local Point.
 */
package com.dalrador;

import android.graphics.Canvas;
import android.graphics.Point;

import com.amap.mapapi.map.MapView;

final class StopMarkerOverlay extends com.amap.mapapi.map.s {
	final GISMap map;
	StopMarkerOverlay(GISMap map) {
		super();
		this.map=map;
	}
	
	@Override
	public final void a(Canvas canvas, MapView mapView, boolean shadow) {
		super.a(canvas, mapView, shadow);
		com.amap.mapapi.map.t projection = map.mapView
				.m();
		Point pixel = new Point();

		projection.a(map.currentPoint, pixel);
	}
}
