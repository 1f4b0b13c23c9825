/* Stand-in for the Baidu Maps SDK's Overlay: something drawn on a MapView, which hands it touches and taps. */
package com.baidu.mapapi;

import android.graphics.Canvas;
import android.view.MotionEvent;

public abstract class Overlay {
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
	}

	public boolean onTouchEvent(MotionEvent event, MapView mapView) {
		return false;
	}

	public boolean onTap(GeoPoint point, MapView mapView) {
		return false;
	}
}
