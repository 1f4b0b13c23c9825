/*
 * When a route is chosen, clears the schedule list and paging state on Xingche, shows an empty
 * list, and starts a VehicleLoadThread to fetch that route's vehicles.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

final class LineSelectListener2 implements AdapterView.OnItemSelectedListener {

	final Xingche activity;

	LineSelectListener2(Xingche xingche1) {
		super();
		activity = xingche1;
	}

	public final void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		if (position > 0) {
			AppUtil.showProgress(activity);
			// The reset happens before the load thread starts, so page 0 and an empty list are in
			// place when its result arrives; position 0 is the prompt and is skipped.
			activity.items.clear();
			activity.totalCount = "0";
			activity.page = 0;
			activity.tripAdapter = new ScheduleRecordAdapter(activity,
					activity.items);
			activity.listView.setAdapter(activity.tripAdapter);
			activity.pageInfo.setText("");
			new VehicleLoadThread(this, position).start();
		}
	}

	public final void onNothingSelected(AdapterView<?> parent) {
	}
}
