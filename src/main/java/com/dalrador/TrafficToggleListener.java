/*
 * Starts or stops vehicle tracking from map.checkBox. Checking records the current size of
 * mapView.i() in pageIndex before startTrack, so later clean-ups remove only tracking entries.
 * Unchecking removes those entries, stops tracking and interrupts trackThread. Any exception is
 * swallowed.
 */
package com.dalrador;

import android.view.View;

final class TrafficToggleListener implements View.OnClickListener {
	final GISMap map;
	TrafficToggleListener(GISMap map) {
		this.map=map;
	}
	
	@Override
	public final void onClick(View view) {
		try {
			if (map.checkBox.isChecked()) {
				AppUtil.showProgress(map);
				map.pageIndex = map.mapView.i().size();
				map.startTrack();
			} else {

				if (map.mapView.i().size() > map.pageIndex) {
					for (int i = map.mapView.i().size() - 1; i >= map.pageIndex; i--)
						map.mapView.i().remove(i);
				}
				map.stopTrack();
				map.trackThread.interrupt();
			}
		} catch (Exception e) {
		}

	}
}
