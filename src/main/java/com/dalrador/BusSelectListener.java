/*
 * Starts a vehicle lookup for the line picked in the line spinner and shows progress, which the
 * handler dismisses.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

final class BusSelectListener implements AdapterView.OnItemSelectedListener {
	final MapCljk activity;
	BusSelectListener(MapCljk mapMcljk){
		activity  = mapMcljk;
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 0 is skipped, so picking the first entry starts no query.
		if (position > 0) {
			AppUtil.showProgress(activity);
			new BusQueryThread(this,position).start();
		}
	}
	@Override
	public void onNothingSelected(AdapterView<?> parent) {}
}
