/*
 * Starts route planning when both points are ready, and otherwise helps resolve them. A point
 * counts as ready when its two coordinates are non-zero and its progress bar is hidden;
 * ViewtestActivity then receives the coordinates and both input texts. Empty inputs bring up the
 * help dialog, and an unresolved point starts StartQueryTask or EndQueryTask on a new thread.
 */
package com.dalrador;

import android.content.Intent;
import android.view.View;

final class RouteButtonListener implements android.view.View.OnClickListener {

	final MapGridPoibutton_GaoDe activity;

	RouteButtonListener(MapGridPoibutton_GaoDe activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		String startPlace = activity.myLocationInput.getText().toString();
		String endPlace = activity.searchInput.getText().toString();

		// 0.0 is the unset value, so a point lying exactly on the equator or prime meridian counts
		// as unresolved.
		boolean isStartDataReady = activity.myLongitude != 0.0;
		isStartDataReady = isStartDataReady & (activity.myLatitude != 0.0);
		isStartDataReady = isStartDataReady & (activity.targetLongitude != 0.0);
		isStartDataReady = isStartDataReady & (activity.targetLatitude != 0.0);
		isStartDataReady = isStartDataReady & (!activity.progressBar.isShown());
		isStartDataReady = isStartDataReady & (!activity.searchProgressBar.isShown());
		
		boolean placesProvided = !"".equals(startPlace);
		placesProvided = placesProvided & (!"".equals(endPlace));

		if (isStartDataReady & placesProvided) {

			Intent routeIntent = new Intent(activity, ViewtestActivity.class);
			// The extras pair as from_J = start longitude, to_J = start latitude, from_W = target
			// longitude and to_W = target latitude.
			routeIntent.putExtra("from_J", activity.myLongitude);
			routeIntent.putExtra("to_J", activity.myLatitude);
			routeIntent.putExtra("from_W", activity.targetLongitude);
			routeIntent.putExtra("to_W", activity.targetLatitude);
			routeIntent.putExtra("info_f", startPlace);
			routeIntent.putExtra("info_t", endPlace);

			activity.startActivity(routeIntent);

		} else if (("".equals(startPlace)) && ("".equals(endPlace))) {

			// Reached only when both inputs are empty; a single empty input falls through to the
			// query branch below.
			AppUtil.showHelpDialog(activity);
		} else {

			// Resolve whichever point is still unresolved
			// The start is resolved first; the end is only queried here when the start needs no
			// lookup.
			if (!"".equals(startPlace) && (activity.progressBar.isShown())) {

				AppUtil.showProgress(activity);
				new Thread(new StartQueryTask(this)).start();

			} else if (!"".equals(endPlace) && (activity.searchProgressBar.isShown())) {

				AppUtil.showProgress(activity);
				new Thread(new EndQueryTask(this)).start();
				
			}
		}
	}

}
