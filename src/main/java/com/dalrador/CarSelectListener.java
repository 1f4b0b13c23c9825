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

	public final void onItemSelected(AdapterView<?> p4, View p5, int p6,
			long p7) {
		// Position 0 is the placeholder added by the loader.
		if (p6 > 0) {
			activity.selectedText = (String) activity.carNames.get(p6);
			activity.pageTask = new ScheduleQueryTask(this);
			activity.timer.cancel();
			activity.timer = new Timer();
			// A zero delay runs the query once, immediately, on the new Timer's background thread.
			activity.timer.schedule(activity.pageTask, 0);
		}
	}

	public final void onNothingSelected(AdapterView<?> p1) {
	}
}
