/*
 * Opens the activity's location menu with argument 1 when clicked; StartPointButtonListener does
 * the same with 0.
 */
package com.dalrador;

import android.view.View;

final class EndPointButtonListener implements android.view.View.OnClickListener {

	final MapGridPoibutton_GaoDe activity;

	EndPointButtonListener(MapGridPoibutton_GaoDe activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.showLocationMenu(1);	
	}

}
