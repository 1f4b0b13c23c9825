/* Stand-in for the Baidu Maps SDK's RouteOverlay: draws a route as a line through its points. */
package com.baidu.mapapi;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

public class RouteOverlay extends Overlay {
	final List<GeoPoint> points = new ArrayList<GeoPoint>();

	public RouteOverlay(Activity activity, MapView mapView) {
	}

	public void setData(MKRoute route) {
		points.clear();
		points.add(route.start);
		points.add(route.end);
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		Paint paint = new Paint();
		paint.setColor(0xff0000ff);
		paint.setStrokeWidth(4);
		Point a = new Point(), b = new Point();
		for (int i = 1; i < points.size(); i++) {
			mapView.getProjection().toPixels(points.get(i - 1), a);
			mapView.getProjection().toPixels(points.get(i), b);
			canvas.drawLine(a.x, a.y, b.x, b.y, paint);
		}
	}
}
