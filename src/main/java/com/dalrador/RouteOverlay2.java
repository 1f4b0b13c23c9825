/*
 * Draws the route in map.pointList as one rounded, 4 pixel, opaque blue polyline on top of what
 * the base overlay draws. Each point is projected to the screen through map.mapView.m(), and the
 * path is raised 10 pixels.
 */
package com.dalrador;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.MotionEvent;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.map.MapView;

final class RouteOverlay2 extends com.amap.mapapi.map.s {
	final GISMap map;
	RouteOverlay2(GISMap map) {
		super();
		this.map=map;
	}
	
	@Override
	public final void a(Canvas canvas, MapView mapView, boolean shadow) {
		super.a(canvas, mapView, shadow);
		com.amap.mapapi.map.t projection = map.mapView
				.m();
		Paint pLine = new Paint();
		pLine.setAntiAlias(true);
		pLine.setColor(0xff0000ff);
		pLine.setStrokeWidth(4);
		pLine.setDither(true);
		pLine.setStyle(Paint.Style.STROKE);
		pLine.setStrokeJoin(Paint.Join.ROUND);

		pLine.setStrokeCap(Paint.Cap.ROUND);

		Path path = new Path();
		Point startScreenPoint = new Point();

		// The first point starts the path and each later point extends it, so an empty list draws
		// nothing and a single point draws no visible line. The loop leaves map.currentPoint at
		// the last point, which StopMarkerOverlay reads.
		for (int i = 0; i < map.pointList.size(); i++) {
			if (i == 0) {
				map.currentPoint = map.pointList.get(i);
				projection.a(map.currentPoint, startScreenPoint);
				path.moveTo(startScreenPoint.x, startScreenPoint.y-10);
			} else {
				map.currentPoint = map.pointList.get(i);
				projection.a(map.currentPoint, startScreenPoint);
				path.lineTo(startScreenPoint.x, startScreenPoint.y-10);

			}
		}

		canvas.drawPath(path, pLine);
	}

	public final boolean b(MotionEvent e, MapView m) {
		return super.b(e, m);
	}
}
