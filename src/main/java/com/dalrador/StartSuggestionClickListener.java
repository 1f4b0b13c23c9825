/*
 * Handles a pick from the start field's suggestion dropdown by copying that row's coordinates into
 * the activity's start point, currentLatitude and currentLongitude.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

final class StartSuggestionClickListener implements AdapterView.OnItemClickListener {
	final PoiSearchListener owner;
	
	private final ArrayList<Double> startLats;
	
	private final ArrayList<Double> startLngs;
	
	StartSuggestionClickListener(PoiSearchListener l_out, ArrayList<Double> arg0, ArrayList<Double> arg1) {
		super();
		this.owner=l_out;
		this.startLats = arg0;
		this.startLngs = arg1;
	}
	/**
	 * arg2 indexes the degree lists PoiSearchListener built in adapter row order. Hiding
	 * fromProgress and setting nonzero coordinates lets RouteSearchClickListener3 start a transit
	 * search, and clearing cityFilter keeps the next start result from opening the dropdown.
	 */
	public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {
		owner.activity.fromProgress.setVisibility(View.INVISIBLE);
		owner.activity.currentLatitude = startLats.get(arg2);
		owner.activity.currentLongitude = startLngs.get(arg2);
		if (owner.activity.cityFilter) {
			owner.activity.cityFilter = false;

		}
	}

}
