package com.amap.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

import com.amap.mapapi.core.GeoPoint;

/**
 * Stands in for the AMap SDK's my-location overlay, a device: once enabled, its position f() is the one
 * that setting stub.location ("lat,lng" in degrees) names, or null when that is unset or empty; it is
 * drawn as a blue dot.
 */
public class r extends s {
	private boolean enabled;

	public r(Context context, MapView view) {
	}

	public boolean e() {
		enabled = true;
		return true;
	}

	public GeoPoint f() {
		String s = System.getProperty("stub.location", "").trim();
		if (!enabled || s.isEmpty()) return null;
		String[] v = s.split(",");
		return new GeoPoint((int) (Double.parseDouble(v[0].trim()) * 1E6), (int) (Double.parseDouble(v[1].trim()) * 1E6));
	}

	/** The compass heading in degrees: the device has no compass. */
	public float a() {
		return 0;
	}

	/** Turns the compass on: the device has none. */
	public void b() {
	}

	@Override
	public void a(Canvas canvas, MapView view, boolean shadow) {
		GeoPoint p = f();
		if (p == null) return;
		Point q = view.m().a(p, null);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.BLUE);
		canvas.drawCircle(q.x, q.y, 8, paint);
	}
}
