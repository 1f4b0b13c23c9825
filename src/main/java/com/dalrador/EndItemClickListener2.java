/*
 * Handles a tap on an end suggestion from the dropdown filled for code 5 in SearchResultHandler2,
 * storing the tapped result's coordinates as the target.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import com.amap.mapapi.core.PoiItem;

import java.util.List;

final class EndItemClickListener2 implements android.widget.AdapterView.OnItemClickListener {
	private final List points;
	final SearchResultHandler2 handler;

	EndItemClickListener2(SearchResultHandler2 parent, List pois) {		
		handler = parent;
		points = pois;		
	}

	public final void onItemClick(AdapterView adapterView, View view, int index, long id) {
		// Hiding this bar marks the end point as resolved; RouteButtonListener requires it hidden
		// before starting a route.
		handler.activity.searchProgressBar.setVisibility(ProgressBar.INVISIBLE);	
		// Dividing by 1E6 turns, for example, 116397000 into 116.397.
		handler.activity.targetLongitude = Double.parseDouble((new StringBuilder(
				String.valueOf(((PoiItem) points.get(index)).d().b() / 1E6))).toString());
		handler.activity.targetLatitude = Double.parseDouble((new StringBuilder(
				String.valueOf(((PoiItem) points.get(index)).d().a() / 1E6))).toString());
		if (handler.activity.pendingSearch) {
			handler.activity.pendingSearch = false;
		}			
	}
}
