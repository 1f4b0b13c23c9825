/* Stand-in for the Baidu Maps SDK's MyLocationOverlay: the my-location layer, which draws nothing here. */
package com.baidu.mapapi;

import android.content.Context;

public class MyLocationOverlay extends Overlay {
	public MyLocationOverlay(Context context, MapView mapView) {
	}

	public boolean enableMyLocation() {
		return true;
	}

	public void disableMyLocation() {
	}

	public boolean enableCompass() {
		return true;
	}

	public float getOrientation() {
		return 0;
	}
}
