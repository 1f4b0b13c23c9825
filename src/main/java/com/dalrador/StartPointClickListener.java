/*
 * Forwards a click to the activity's showLocationChoice with 0; EndPointClickListener passes 1.
 */
package com.dalrador;

import android.view.View;

final class StartPointClickListener implements View.OnClickListener {
	final MapGridPoibutton activity;
	
	StartPointClickListener(MapGridPoibutton l_out) {
		super();
		this.activity=l_out;
	}
	public void onClick(View arg0) {
		activity.showLocationChoice(0);
	}
}
