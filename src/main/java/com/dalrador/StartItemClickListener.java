package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.mapapi.CoordinateConvert;
import com.baidu.mapapi.GeoPoint;

final class StartItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	final GeocodeResultHandler parent;

	StartItemClickListener(GeocodeResultHandler handler) {
		parent = handler;
	}

	public final void onItemClick(AdapterView arg0, View arg1,
			int arg2, long arg3) {
		parent.activity.loadingBar.setVisibility(View.INVISIBLE);
		// Field 1 becomes latitude and field 0 longitude, each divided by 60, e.g. "2394" gives
		// 39.9.
		parent.activity.pointLat = Double
				.parseDouble(((String) parent.activity.recentList
						.get(arg2)).split("\\|")[1]) / 60D;
		parent.activity.pointLng = Double
				.parseDouble(((String) parent.activity.recentList
						.get(arg2)).split("\\|")[0]) / 60D;
		// The server's stops are WGS84: on the Baidu path (not the AMap city) they go over to Baidu
		// coordinates, which my location, the saved places and the POI search give already.
		if (!parent.activity.defaultCity.equals(GirdViewStart.currentCity)) {
			GeoPoint p = CoordinateConvert.bundleDecode(CoordinateConvert.fromWgs84ToBaidu(new GeoPoint(
					(int) (parent.activity.pointLat * 1E6), (int) (parent.activity.pointLng * 1E6))));
			parent.activity.pointLat = p.getLatitudeE6() / 1E6;
			parent.activity.pointLng = p.getLongitudeE6() / 1E6;
		}
		if (parent.activity.autoLocate) {
			parent.activity.autoLocate = false;
		}
	}
}
