/*
 * Opens the POI result list, using MyPoiButton when listLoading is set and PoiButton otherwise.
 * Either way it passes Datalist1 under "can" with request code 2 and hides the shared POI location
 * view.
 */
package com.dalrador;

import android.content.Intent;
import android.view.View;

final class PoiListOpenListener2 implements
		android.view.View.OnClickListener {

	final Map_zdcx_GaoDe activity;

	PoiListOpenListener2(Map_zdcx_GaoDe activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (activity.listLoading) {
			Intent intent = new Intent(activity, MyPoiButton.class);
			intent.putExtra("can", activity.Datalist1);
			activity.startActivityForResult(intent, 2);
			Map_zdcx_GaoDe.poiLocationView.setVisibility(View.GONE);
			// overridePendingTransition only affects this launch if it is called right after
			// starting the activity.
			activity.overridePendingTransition(0x7f040010, 0x7f040011);
		} else {
			Intent intent = new Intent(activity, PoiButton.class);
			intent.putExtra("can", activity.Datalist1);
			Map_zdcx_GaoDe.poiLocationView.setVisibility(View.GONE);
			activity.startActivityForResult(intent, 2);
			activity.overridePendingTransition(0x7f040010, 0x7f040011);
		}
	}
}
