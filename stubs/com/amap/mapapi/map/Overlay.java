package com.amap.mapapi.map;

import android.graphics.Canvas;

/** Stands in for the AMap SDK's overlay with a readable draw(...). */
public class Overlay extends s {
	public void draw(Canvas canvas, MapView view, boolean shadow) {
	}

	@Override
	public void a(Canvas canvas, MapView view, boolean shadow) {
		draw(canvas, view, shadow);
	}
}
