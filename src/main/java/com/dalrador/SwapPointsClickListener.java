/*
 * Exchanges the route dialog's start and destination, text and degree coordinates alike, so each
 * box stays paired with its own point for RouteSearchClickListener2.
 */
package com.dalrador;

import android.view.View;

// swap location of start and end points. (in route search dialog)
final class SwapPointsClickListener implements View.OnClickListener{
	final RouteDialogClickListener owner;

	SwapPointsClickListener(RouteDialogClickListener owner){
		this.owner = owner;
	}
	@Override
	public final void onClick(View v) {
		// Cleared first so the watchers skip both setText calls and then re-arm; without this,
		// each swap would start two POI searches.
		owner.owner.activity.searchOnFromChange = false;
		owner.owner.activity.searchOnToChange = false;
		
		String temp = owner.owner.activity.toCompletion.getText().toString();
		owner.owner.activity.toCompletion.setText(owner.owner.activity.fromCompletion.getText());
		owner.owner.activity.fromCompletion.setText(temp);
		
		// For example, from (39.9, 116.4) and to (31.2, 121.5) become from (31.2, 121.5) and to
		// (39.9, 116.4).
		double lx = owner.owner.activity.toLatitude;
		double ly = owner.owner.activity.toLongitude;
		owner.owner.activity.toLatitude = owner.owner.activity.fromLatitude;
		owner.owner.activity.toLongitude = owner.owner.activity.fromLongitude;
		owner.owner.activity.fromLatitude = lx;
		owner.owner.activity.fromLongitude = ly;
	}
	
}
