/*
 * Applies the end point picked in the dialog SearchResultHandler2 shows for code 7, writing that
 * result's coordinates to the target fields and its name to the end input.
 */
package com.dalrador;

import android.content.DialogInterface;
import android.widget.ProgressBar;

import com.amap.mapapi.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

final class EndDialogListener implements android.content.DialogInterface.OnClickListener {
	private final List points;
	private final ArrayList names;
	final SearchResultHandler2 handler;
	
	EndDialogListener(SearchResultHandler2 parent, List pois, ArrayList pNames) {
		handler = parent;
		points = pois;
		names = pNames;
	}

	public final void onClick(DialogInterface dialog, int index) {
		// Cleared before setText so SuggestTextWatcher skips this text change rather than starting
		// a new search.
		handler.activity.mapReady = false;
		handler.activity.targetLongitude = Double.parseDouble((new StringBuilder(
				String.valueOf(((PoiItem) points.get(index)).d().b() / 1E6))).toString());
		handler.activity.targetLatitude = Double.parseDouble((new StringBuilder(
				String.valueOf(((PoiItem) points.get(index)).d().a() / 1E6))).toString());
		handler.activity.searchInput.setText((CharSequence) names.get(index));
		// Clearing pendingSearch keeps the next code 5 result from opening the end dropdown.
		if (handler.activity.pendingSearch) {
			handler.activity.pendingSearch = false;
		}
		// Hiding this bar marks the end as resolved, one of RouteButtonListener's readiness
		// checks.
		handler.activity.searchProgressBar.setVisibility(ProgressBar.INVISIBLE);
	}

}
