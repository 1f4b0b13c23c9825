/*
 * Applies the start point picked in the dialog SearchResultHandler2 shows for code 6. Then, if the
 * end input holds text that is still unresolved, it starts StartSearchTask to look up the end as
 * well.
 */
package com.dalrador;

import android.content.DialogInterface;
import android.widget.ProgressBar;

import com.amap.mapapi.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

final class StartDialogListener implements android.content.DialogInterface.OnClickListener {
	private final List points;
	private final ArrayList names;
	final SearchResultHandler2 handler;

	StartDialogListener(SearchResultHandler2 parent, List pois, ArrayList pNames) {		
		handler = parent;
		points = pois;
		names = pNames;
	}

	public final void onClick(DialogInterface dialog, int index) {
		handler.activity.locating = false;
		handler.activity.myLongitude = Double.parseDouble((new StringBuilder(
				String.valueOf(((PoiItem) points.get(index)).d().b() / 1E6))).toString());
		handler.activity.myLatitude = Double.parseDouble((new StringBuilder(
				String.valueOf(((PoiItem) points.get(index)).d().a() / 1E6))).toString());
		handler.activity.myLocationInput.setText((CharSequence) names.get(index));
		// Clearing autoLocate keeps the next code 4 result from opening the start dropdown.
		if (handler.activity.autoLocate) {
			handler.activity.autoLocate = false;			
		}	
		// Hiding progressBar marks the start as resolved, one of RouteButtonListener's readiness
		// checks.
		handler.activity.progressBar.setVisibility(ProgressBar.INVISIBLE);
		// The end point still needs resolving: search for it as well
		if (!"".equals(handler.activity.searchInput.getText().toString().trim()) && handler.activity.searchProgressBar.isShown()) {
			AppUtil.showProgress(handler.activity);	
			new Thread(new StartSearchTask(this)).start();
		}
	}

}
