/*
 * Swaps the start and end points: the input texts trade places and so do the coordinate pairs, so
 * each text stays with its coordinates.
 */
package com.dalrador;

import android.view.View;

final class SwapPointsClickListener2 implements View.OnClickListener {
	final MapGridPoibutton activity;
	
	SwapPointsClickListener2(MapGridPoibutton l_out) {
		super();
		this.activity=l_out;
	}
	public void onClick(View v) {
		// Clearing both flags makes both text watchers skip the change from the setText calls
		// below, so the swap starts no POI search.
		activity.locationPending = false;
		activity.routeEnabled = false;
		String tmp = activity.toInput.getText().toString();
		activity.toInput.setText(activity.fromInput.getText());
		activity.fromInput.setText(tmp);
		double temp1 = activity.centerLatitude;
		double temp2 = activity.centerLongitude;
		activity.centerLatitude = activity.currentLatitude;
		activity.centerLongitude = activity.currentLongitude;
		activity.currentLatitude = temp1;
		activity.currentLongitude = temp2;
	}
}
