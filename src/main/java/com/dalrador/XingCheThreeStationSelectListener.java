/*
 * When a route other than the prompt at position 0 is picked, shows progress and starts a
 * VehicleListLoader for that position; the handler dismisses the progress when the loader reports.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

/** 线路选择监听器 */
final class XingCheThreeStationSelectListener implements AdapterView.OnItemSelectedListener {
	final XingCheThree owner;

	XingCheThreeStationSelectListener(XingCheThree child) {
		owner = child;
	}

	@Override
	public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		if (position > 0) {
			AppUtil.showProgress(owner);
			new VehicleListLoader(this, position).start();
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> view) {
	}
}
