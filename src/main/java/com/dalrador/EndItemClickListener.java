/*
 * Handles a pick in the end-point suggestion list. It reads the picked favList entry, stores it as
 * the activity's centre and, on the Baidu path, converts it. It then clears showStations and hides
 * progressBar.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.mapapi.CoordinateConvert;
import com.baidu.mapapi.GeoPoint;

final class EndItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	final GeocodeResultHandler parent;

	EndItemClickListener(GeocodeResultHandler handler) {
		parent = handler;
	}

	public final void onItemClick(AdapterView arg0, View arg1, int arg2,
			long arg3) {
		parent.activity.progressBar.setVisibility(View.INVISIBLE);
		// The entry is split on '|', with field 1 over 60 giving centerLat and field 0 over 60
		// giving centerLng: "6984|2394" gives 39.9 and 116.4. arg2 indexes favList directly, so
		// the list must match the adapter's order, and an entry with fewer than two fields throws.
		parent.activity.centerLat = Double
				.parseDouble(((String) parent.activity.favList
						.get(arg2)).split("\\|")[1]) / 60D;
		parent.activity.centerLng = Double
				.parseDouble(((String) parent.activity.favList
						.get(arg2)).split("\\|")[0]) / 60D;
		// As in StartItemClickListener: on the Baidu path the server's WGS84 stop in Baidu coordinates.
		if (!parent.activity.defaultCity.equals(GirdViewStart.currentCity)) {
			// Both values are scaled by 1E6 and cast to int before the conversion, so any digits
			// past the sixth decimal are dropped.
			GeoPoint p = CoordinateConvert.bundleDecode(CoordinateConvert.fromWgs84ToBaidu(new GeoPoint(
					(int) (parent.activity.centerLat * 1E6), (int) (parent.activity.centerLng * 1E6))));
			parent.activity.centerLat = p.getLatitudeE6() / 1E6;
			parent.activity.centerLng = p.getLongitudeE6() / 1E6;
		}
		if (parent.activity.showStations) {
			parent.activity.showStations = false;
		}
	}
}
