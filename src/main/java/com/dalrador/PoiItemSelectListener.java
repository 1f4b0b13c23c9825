package com.dalrador;

import android.content.DialogInterface;

import android.view.View;
import com.amap.mapapi.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The end point picked from the dialog of found places: index selects both the coordinates and
 * the shown name, as the rows were built from points in order.
 */
final class PoiItemSelectListener implements DialogInterface.OnClickListener {
	private final List points;
	private final ArrayList names;
	final SearchResultHandler handler;

	PoiItemSelectListener(SearchResultHandler parent, List pois, ArrayList pNames) {
		handler = parent;
		points = pois;
		names = pNames;
	}

	public final void onClick(DialogInterface dialog, int index) {
		handler.map.toLatitude = ((PoiItem) points.get(index)).d().b() / 1E6;
		handler.map.toLongitude = ((PoiItem) points.get(index)).d().a() / 1E6;
		handler.map.toEdit.setText((CharSequence) names.get(index));
		handler.map.secondaryLoadingBar.setVisibility(View.INVISIBLE);
	}
}
