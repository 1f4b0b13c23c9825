package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

final class StationClickListener implements AdapterView.OnItemClickListener {

    final Zjcl activity;

    StationClickListener(Zjcl activity) {
	this.activity = activity;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id) {
	activity.alertTriggered = false;
	// The first row only shows a toast; no query is started for it.
	if (position == 0) {
	    AppUtil.showToast(activity, "始发站");
	} else {
	    activity.alertEnabled = true;
	    activity.stationIndex = position;
	    // The old refresh is stopped before a new one starts with the updated stationIndex.
	    activity.stopAutoRefresh();
	    AppUtil.showProgress(activity);
	    activity.startAutoRefresh();
	}
    }

}
