/*
 * Opens the activity's location menu with argument 0 when clicked; EndPointButtonListener passes 1
 * instead.
 */
package com.dalrador;

import android.view.View;

final class StartPointButtonListener implements android.view.View.OnClickListener {
	final MapGridPoibutton_GaoDe activity;

	StartPointButtonListener(MapGridPoibutton_GaoDe activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.showLocationMenu(0);	
	}

}
