/*
 * Reacts to a choice in the vehicle spinner by storing the chosen name on Xingche and replacing
 * its timer with a fresh one that runs a ScheduleQueryTask at once.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

import java.util.Timer;

final class CarSelectListener implements AdapterView.OnItemSelectedListener {

	final Xingche activity;

	CarSelectListener(Xingche xingche1) {
		super();
		activity = xingche1;
	}

	public final void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 0 holds the prompt entry that VehicleLoadThread inserts, so choosing it starts
		// no query.
		if (position > 0) {
			activity.selectedText = (String) activity.carNames.get(position);
			activity.pageTask = new ScheduleQueryTask(this);
			// A cancelled Timer cannot schedule again, so a new one is made; cancelling also drops
			// a query still pending from an earlier choice.
			activity.timer.cancel();
			activity.timer = new Timer();
			activity.timer.schedule(activity.pageTask, 0);
		}
	}

	public final void onNothingSelected(AdapterView<?> parent) {
	}
}
