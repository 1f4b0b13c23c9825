/*
 * Click handler that ignores the clicked view and passes every click on to the activity's
 * fitMapView6 method.
 */
package com.dalrador;

import android.view.View;

// Search
final class ActionClickListener implements android.view.View.OnClickListener {

	final Map_zdcx_GaoDe activity;

	ActionClickListener(Map_zdcx_GaoDe activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.fitMapView6(); 
	}
}
