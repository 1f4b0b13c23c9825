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
		// Both flags are cleared before the two setText calls. Each flag absorbs one change, so
		// neither watcher searches the swapped text.
		activity.needsLocation = false;
		activity.mapReady = false;
		
		// switch texts
		String temp = activity.toInput.getText().toString();
		activity.toInput.setText(activity.fromInput.getText());
		activity.fromInput.setText(temp);
		
		// switch locations
		double tempLat = activity.targetLatitude;
		double tempLng = activity.targetLongitude;
		activity.targetLatitude = activity.myLatitude;
		activity.targetLongitude = activity.myLongitude;
		activity.myLatitude = tempLat;
		activity.myLongitude = tempLng;
	}
}
