/*
 * Opens the POI picker screen, handing it poiList under "can": GridPoiButton when the activity has
 * intent data, PoiButton otherwise.
 */
package com.dalrador;

import android.content.Intent;
import android.view.View;

final class PoiButtonClickListener implements View.OnClickListener {
	final MapGridPoibutton activity;
	
	PoiButtonClickListener(MapGridPoibutton l_out) {
		super();
		this.activity=l_out;
	}
	public void onClick(View arg0) {
		if (activity.hasIntentData) {
			Intent i = new Intent(activity,
					GridPoiButton.class);
			i.putExtra("can", activity.poiList);
			// Request code 2 routes the picker's result back to the activity's onActivityResult,
			// and overridePendingTransition must follow startActivity for the fade to apply.
			activity.startActivityForResult(i, 2);
			activity.overridePendingTransition(
					R.anim.fade, R.anim.hold);
		} else {
			Intent i = new Intent(activity,
					PoiButton.class);
			i.putExtra("can", activity.poiList);
			activity.startActivityForResult(i, 2);
			activity.overridePendingTransition(
					R.anim.fade, R.anim.hold);
		}
	}
}
