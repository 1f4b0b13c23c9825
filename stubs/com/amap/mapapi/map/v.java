package com.amap.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.core.w;
import com.amap.mapapi.d.d;

/** Stands in for the AMap SDK's route overlay: draws a route's line with the paint of its kind (w.m driving, w.k walking, w.l the rest). */
public class v extends s {
	private final d route;

	public v(Context context, d route) {
		this.route = route;
	}

	public void a(MapView view) {
		view.i().add(this);
		view.invalidate();
	}

	public boolean b(MapView view) {
		view.invalidate();
		return view.i().remove(this);
	}

	/** The listener is told of dragged route nodes, which this map has none of. */
	public void a(u listener) {
	}

	@Override
	public void a(Canvas canvas, MapView view, boolean shadow) {
		Paint paint = route.mode == 12 ? w.m : route.mode == 10 ? w.k : w.l;
		if (paint == null) return;
		Path path = new Path();
		for (int i = 0; i < route.points.size(); i++) {
			Point q = view.m().a((GeoPoint) route.points.get(i), null);
			if (i == 0) path.moveTo(q.x, q.y);
			else path.lineTo(q.x, q.y);
		}
		canvas.drawPath(path, paint);
	}
}
