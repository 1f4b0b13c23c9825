/*
 * Exchanges the two fields' texts and the start and end coordinate pairs, so each text stays with
 * its coordinates.
 */
package com.dalrador;

import android.view.View;

// Swap Start & End
final class SwapClickListener implements android.view.View.OnClickListener {

	final Map_zdcx_GaoDe activity;

	SwapClickListener(Map_zdcx_GaoDe activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Both flags are cleared first, so the two setText calls below start no search in either
		// text watcher.
		activity.zdloading = false;
		activity.mapReady = false;
		
		// switch texts
		String temp = activity.actv2.getText().toString();
		activity.actv2.setText(activity.actv1.getText());
		activity.actv1.setText(temp);
		
		// switch locations
		double tempLat = activity.endLatitude;
		double tempLng = activity.endLongitude;
		// The end pair was saved in temporaries above, so overwriting it here loses nothing.
		activity.endLatitude = activity.myLatitude;
		activity.endLongitude = activity.myLongitude;
		activity.myLatitude = tempLat;
		activity.myLongitude = tempLng;
	}
}
