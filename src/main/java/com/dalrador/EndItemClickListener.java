package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

final class EndItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	final GeocodeResultHandler parent;

	EndItemClickListener(GeocodeResultHandler handler) {
		parent = handler;
	}

	public final void onItemClick(AdapterView arg0, View arg1, int arg2,
			long arg3) {
		parent.activity.progressBar.setVisibility(View.INVISIBLE);
		// Same layout as the start list but read from favList: field 1 to centerLat, field 0 to
		// centerLng, each divided by 60.
		parent.activity.centerLat = Double
				.parseDouble(((String) parent.activity.favList
						.get(arg2)).split("\\|")[1]) / 60D;
		parent.activity.centerLng = Double
				.parseDouble(((String) parent.activity.favList
						.get(arg2)).split("\\|")[0]) / 60D;
		if (parent.activity.showStations) {
			parent.activity.showStations = false;
		}
	}
}
