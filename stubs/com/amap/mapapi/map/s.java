package com.amap.mapapi.map;

import android.graphics.Canvas;
import android.view.MotionEvent;

/** Stands in for the AMap SDK's overlay base: a(...) draws, b(...) takes a touch (false: not handled). */
public abstract class s {
	public void a(Canvas canvas, MapView view, boolean shadow) {
	}

	public boolean b(MotionEvent ev, MapView view) {
		return false;
	}
}
