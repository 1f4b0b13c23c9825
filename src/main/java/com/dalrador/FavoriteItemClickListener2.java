/*
 * Handles a pick in the saved-places dialog that LocationChoiceListener opens. It parses the
 * chosen '|'-separated row, starts a reverse geocode of it with a SuggestionListener, and stores
 * the point as the start or the end. target 0 fills pointLat and pointLng and sets pendingCount to
 * 0; any other target fills centerLat and centerLng and sets pendingCount to 1.
 */
package com.dalrador;

import android.content.DialogInterface;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKSearch;

final class FavoriteItemClickListener2 implements android.content.DialogInterface.OnClickListener {
	final LocationChoiceListener parent;
	private final String[] rows;
	private final int target;

	FavoriteItemClickListener2(LocationChoiceListener listener,
			String[] POIs, int i) {
		parent = listener;
		rows = POIs;
		target = i;
	}

	public final void onClick(DialogInterface arg0, int arg1) {
		// Fields 1 and 2 hold integers that are divided by 1E6, so "39900000" becomes 39.9. A
		// non-integer value makes parseInt throw before the geocode starts or any field is set.
		String lat = rows[arg1].split("\\|")[1];
		String lng = rows[arg1].split("\\|")[2];
		MKSearch mkSearch = new MKSearch();
		mkSearch.init(parent.activity.baiduMapManager,
				new SuggestionListener(parent.activity));
		GeoPoint geoPoint = new GeoPoint(Integer.parseInt(lat),
				Integer.parseInt(lng));
		mkSearch.reverseGeocode(geoPoint);
		if (target == 0) {
			parent.activity.pointLat = Double.parseDouble(lat) / 1E6;
			parent.activity.pointLng = Double.parseDouble(lng) / 1E6;
			parent.activity.pendingCount = 0;
		} else {
			parent.activity.centerLat = Double.parseDouble(lat) / 1E6;
			parent.activity.centerLng = Double.parseDouble(lng) / 1E6;
			parent.activity.pendingCount = 1;
		}
	}
}
