/*
 * Handles a pick from the end field's suggestion dropdown by copying that row's coordinates into
 * the activity's end point, centerLatitude and centerLongitude.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

final class EndSuggestionClickListener implements AdapterView.OnItemClickListener {
	final PoiSearchListener owner;
	
	private final ArrayList<Double> endLats;
	
	private final ArrayList<Double> endLngs;
	
	EndSuggestionClickListener(PoiSearchListener l_out, ArrayList<Double> arg0, ArrayList<Double> arg1) {
		super();
		this.owner=l_out;
		this.endLats = arg0;
		this.endLngs = arg1;
	}
	/**
	 * arg2 indexes the degree lists PoiSearchListener built in the same order as the adapter rows.
	 * Clearing nearbyEnabled makes the next end-field POI result refill the adapter without
	 * opening the dropdown.
	 */
	public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
		// Route search only proceeds when toProgress is hidden and both end coordinates are
		// nonzero, so this pick unblocks it.
		owner.activity.toProgress.setVisibility(View.INVISIBLE);
		owner.activity.centerLatitude = endLats.get(arg2);
		owner.activity.centerLongitude = endLngs.get(arg2);
		if (owner.activity.nearbyEnabled) {
			owner.activity.nearbyEnabled = false;
		}
	}

}
