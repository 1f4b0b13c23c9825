/*
 * Forwards a click to the activity's showLocationChoice with 1; StartPointClickListener passes 0
 * for the other point.
 */
package com.dalrador;

import android.view.View;

final class EndPointClickListener implements View.OnClickListener {
	final MapGridPoibutton activity;
	
	EndPointClickListener(MapGridPoibutton l_out) {
		super();
		this.activity=l_out;
	}
	public void onClick(View v) {
		activity.showLocationChoice(1);
	}
}
