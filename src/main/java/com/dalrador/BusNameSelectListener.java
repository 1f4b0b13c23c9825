/*
 * Records the picked vehicle's name and position. carNames and stationNames both hold the
 * placeholder at index 0, so this position also indexes the matching stationNames row.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

final class BusNameSelectListener implements AdapterView.OnItemSelectedListener {
	final MapCljk activity;

	BusNameSelectListener(MapCljk mapMcljk) {
		activity = mapMcljk;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		activity.startText = activity.carNames.get(position);
		activity.currentStation = position;
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {}
}
