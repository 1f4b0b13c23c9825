/*
 * Handles a tap on a start suggestion from the dropdown filled for code 4 in SearchResultHandler2,
 * storing the tapped result's coordinates as the start.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import com.amap.mapapi.core.PoiItem;

import java.util.List;

final class StartItemClickListener2 implements android.widget.AdapterView.OnItemClickListener {
	private final List points;
	final SearchResultHandler2 handler;

	StartItemClickListener2(SearchResultHandler2 parent, List pois) {		
		handler = parent;
		points = pois;
	}

	public final void onItemClick(AdapterView adapterView, View view, int index, long id) {
		// Hidden first so RouteButtonListener sees the start as resolved.
		handler.activity.progressBar.setVisibility(ProgressBar.INVISIBLE);
		// Coordinates come in millionths of a degree
		handler.activity.myLongitude = (Double.parseDouble((new StringBuilder(
				String.valueOf(((PoiItem) points.get(index)).d().b() / 1E6))).toString()));
		handler.activity.myLatitude = (Double.parseDouble((new StringBuilder(
				String.valueOf(((PoiItem) points.get(index)).d().a() / 1E6))).toString()));
		// Clearing autoLocate makes the next code 4 result skip the dropdown once.
		if (handler.activity.autoLocate) {
			handler.activity.autoLocate = false;			
		}	
		
		
	}
}
