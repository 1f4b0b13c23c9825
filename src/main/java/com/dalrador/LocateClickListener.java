/*
 * Passes the last fix stored by GpsLocationListener2 to mapView.h().b, or shows a wait toast while
 * locationPoint is still null.
 */
package com.dalrador;

import android.view.View;

final class LocateClickListener implements View.OnClickListener {
	final GISMap map;
	LocateClickListener(GISMap map) {
		this.map=map;
	}

	@Override
	public final void onClick(View view) {
		if (map.locationPoint != null)
			map.mapView.h().b(map.locationPoint);
		else
			AppUtil.showToast(map, "正在定位中请稍后");
	}
}
