/*
 * Opens historyList in GridPoiButton when showResults is set, otherwise in PoiButton. It passes
 * the list under extra "can" with request code 2, as SearchResultHandler2 also does after a
 * keyword search.
 */
package com.dalrador;

import android.content.Intent;
import android.view.View;

final class PoiListButtonListener implements android.view.View.OnClickListener {
	final MapGridPoibutton_GaoDe activity;

	PoiListButtonListener(MapGridPoibutton_GaoDe activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		if (activity.showResults) {
			Intent launchIntent = new Intent(activity, GridPoiButton.class);
			launchIntent.putExtra("can", activity.historyList);
			activity.startActivityForResult(launchIntent, 2);
			// Called right after starting the activity so the custom enter and exit animations
			// replace the default transition.
			activity.overridePendingTransition(R.anim.mydialog_enter, R.anim.mydialog_exit);
		} else {
			Intent launchIntent = new Intent(activity, PoiButton.class);
			launchIntent.putExtra("can", activity.historyList);
			activity.startActivityForResult(launchIntent, 2);
			activity.overridePendingTransition(R.anim.mydialog_enter, R.anim.mydialog_exit);
		}
	}

}
