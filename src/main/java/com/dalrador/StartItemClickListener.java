package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

final class StartItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	final GeocodeResultHandler parent;

	StartItemClickListener(GeocodeResultHandler handler) {
		parent = handler;
	}

	public final void onItemClick(AdapterView arg0, View arg1,
			int arg2, long arg3) {
		parent.activity.loadingBar.setVisibility(4);
		// Field 1 becomes latitude and field 0 longitude, each divided by 60, e.g. "2394" gives
		// 39.9.
		parent.activity.pointLat = Double
				.parseDouble(((String) parent.activity.recentList
						.get(arg2)).split("\\|")[1]) / 60D;
		parent.activity.pointLng = Double
				.parseDouble(((String) parent.activity.recentList
						.get(arg2)).split("\\|")[0]) / 60D;
		if (parent.activity.autoLocate) {
			parent.activity.autoLocate = false;
		}
	}
}
