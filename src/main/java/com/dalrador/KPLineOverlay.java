/*
 * Draws the MapGjxq route as one blue polyline over the Baidu map, through map.points in list
 * order. Each draw projects the points with the view's current Projection, so the line follows
 * panning and zooming.
 */
package com.dalrador;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.MotionEvent;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.Overlay;
import com.baidu.mapapi.Projection;

final class KPLineOverlay extends Overlay {
	final MapGjxq map;
	
	KPLineOverlay(MapGjxq l_out) {
		super();
		this.map=l_out;
	}
	public void draw(Canvas arg0, MapView arg1, boolean arg2) {
		super.draw(arg0, arg1, arg2);
		Projection p = map.mapView.getProjection();
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		// 0xff0000ff is opaque blue in ARGB.
		paint.setColor(0xff0000ff);
		paint.setStrokeWidth(4);
		paint.setDither(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		Path path = new Path();
		Point pixel = new Point();
		// Each point's pixel is raised 10 px; the first point starts the path and the rest extend
		// it. map.currentPoint ends at the last point, and an empty list leaves the path empty, so
		// nothing shows.
		for (int i = 0; i < map.points.size(); i++) {
			if (i==0) {
				map.currentPoint = (GeoPoint) map.points.get(i);
				p.toPixels(map.currentPoint, pixel);
				path.moveTo(pixel.x, pixel.y-10);
				
			} else {
				map.currentPoint =(GeoPoint) map.points.get(i);
				p.toPixels(map.currentPoint, pixel);
				path.lineTo(pixel.x, pixel.y-10);
			}
		}
		arg0.drawPath(path, paint);
		
	}
	@Override
	public boolean onTouchEvent(MotionEvent arg0, MapView arg1) {
		return super.onTouchEvent(arg0, arg1);
	}

}
