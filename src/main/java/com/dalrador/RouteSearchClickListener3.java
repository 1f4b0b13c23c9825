/*
 * Runs the route search button for MapGridPoibutton. When both inputs hold text, all four
 * coordinates are nonzero and no suggestion search is pending, it starts a transit search whose
 * results go to StartPoiSearchListener. Otherwise it reruns a pending POI search for the start or
 * end field, or shows the help dialog.
 */
package com.dalrador;

import android.view.View;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKPlanNode;
import com.baidu.mapapi.MKSearch;

final class RouteSearchClickListener3 implements View.OnClickListener {
	final MapGridPoibutton activity;
	
	RouteSearchClickListener3(MapGridPoibutton l_out) {
		super();
		this.activity=l_out;
	}
	public void onClick(View view) {
		String start = activity.fromInput.getText().toString();
		String end = activity.toInput.getText().toString();
		AppUtil.showProgress(activity);
		boolean flag = false;
		// A zero in any coordinate counts as unset. A visible spinner means that field's
		// suggestion pick is still outstanding, and a pick hides it.
		if (activity.currentLatitude != 0 & activity.currentLongitude != 0
				& activity.centerLatitude != 0
				& activity.centerLongitude != 0
				& !activity.fromProgress
						.isShown()
				& !activity.toProgress
						.isShown())
			flag = true;

		boolean isFilled = !"".equals(start) & !"".equals(end);
		if (flag & isFilled) {
			MKSearch mk = new MKSearch();
			mk.init(activity.mapManager, new StartPoiSearchListener(activity));
			MKPlanNode s = new MKPlanNode();
			MKPlanNode e = new MKPlanNode();
			// Degrees are scaled to micro-degrees; they are Baidu coordinates already (my location,
			// the map's markers, the POI search's results, the saved places). 39.915 becomes
			// 39915000, and the cast truncates.
			s.pt = new GeoPoint(
									(int) (activity.currentLatitude * 1e6),
									(int) (activity.currentLongitude * 1e6));
			e.pt = new GeoPoint(
									(int) (activity.centerLatitude * 1e6),
									(int) (activity.centerLongitude * 1e6));
			// The transit search takes its city from AppUtil.readCurrentCity(), not from
			// activity.cityName.
			mk.setTransitPolicy(4);
			mk.transitSearch(AppUtil.readCurrentCity(), s, e);
			// The stored start and end hold the points, divided back to degrees.
			activity.startLatitude = s.pt.getLatitudeE6() / 1e6;
			activity.startLongitude = s.pt.getLongitudeE6() / 1e6;
			activity.endLatitude = e.pt.getLatitudeE6() / 1e6;
			activity.endLongitude = e.pt.getLongitudeE6() / 1e6;

		} else if ("".equals(start) & "".equals(end)) {
			AppUtil.showHelpDialog(activity);
		} else {
			AppUtil.showProgress(activity);
			// The start field is retried first, and the end field only when the start does not
			// qualify.
			if (!"".equals(start) & activity.fromProgress.isShown()) {
				MKSearch mk = new MKSearch();
				mk.init(activity.mapManager, new StartPoiSearchListener(activity));

				mk.poiSearchInCity(activity.cityName, activity.fromInput
						.getText().toString());
			} else if (!"".equals(end) & activity.toProgress.isShown()) {
				MKSearch mk = new MKSearch();
				mk.init(activity.mapManager, new EndPoiSearchListener(activity));

				mk.poiSearchInCity(activity.cityName, activity.toInput
						.getText().toString());
			} else {
				// Neither field has text with a pending search, so the progress is dismissed here.
				AppUtil.showHelpDialog(activity);
				AppUtil.dismissProgress(activity);
			}

		}
	}
}
