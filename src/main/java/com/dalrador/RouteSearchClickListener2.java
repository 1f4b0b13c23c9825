/*
 * Route button in the Baidu route dialog. With both boxes filled, all four coordinates nonzero and
 * no lookup pending, it starts a transit search with policy 4 and records the E6-rounded
 * endpoints. With both boxes empty it shows help. Otherwise it resolves a pending box by an
 * in-city POI search.
 */
package com.dalrador;

import android.view.View;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKPlanNode;
import com.baidu.mapapi.MKSearch;

final class RouteSearchClickListener2 implements View.OnClickListener {
	final RouteDialogClickListener owner;
	
	RouteSearchClickListener2(RouteDialogClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		String info_from = owner.owner.activity.fromCompletion.getText()
				.toString();
		String info_to = owner.owner.activity.toCompletion.getText()
				.toString();

		boolean startPop_displayed = false;
		boolean destPop_displayed = false;
		boolean not_autoCompleting = false;

		// Zero stands for an unset coordinate.
		boolean loc_enabled_start = owner.owner.activity.fromLatitude != 0;
		boolean loc_enabled_end = owner.owner.activity.fromLongitude != 0;
		boolean gps_enabled_end = owner.owner.activity.toLatitude != 0;
		boolean gps_enabled_start = owner.owner.activity.toLongitude != 0;

		// A visible bar means that box's autocomplete search has not finished.
		startPop_displayed = owner.owner.activity.loadingBar.isShown();
		destPop_displayed = owner.owner.activity.progressBar.isShown();
		not_autoCompleting = !startPop_displayed & !destPop_displayed;

		boolean coordinates_good = loc_enabled_start & loc_enabled_end
				& gps_enabled_end & gps_enabled_start & not_autoCompleting;
		boolean from_ok = !"".equals(info_from);
		boolean to_ok = !"".equals(info_to);

		boolean geocodesearch_good = from_ok & to_ok;

		// if user has input GPS location
		// (and both completeTextView boxes are filled)
		if (coordinates_good & geocodesearch_good) {
			AppUtil.showProgress(owner.owner.activity);

			MKSearch mSearch = new MKSearch();
			mSearch.init(owner.owner.activity.mapManager,
					new StartPointSearchListener(owner.owner.activity));

			// Degrees are scaled to E6 and truncated by the cast, so 39.9150007 × 1E6 becomes
			// 39915000.
			GeoPoint startPoint = new GeoPoint((int) (owner.owner.activity.fromLatitude * 1E6),
					(int) (owner.owner.activity.fromLongitude * 1E6));

			// Both ends are Baidu coordinates already (my location, the map's places, the POI
			// search's results and the saved places taken from this map): no conversion.
			MKPlanNode start = new MKPlanNode();

			start.pt = startPoint;

			GeoPoint endPoint = new GeoPoint((int) (owner.owner.activity.toLatitude * 1E6),
					(int) (owner.owner.activity.toLongitude * 1E6));

			MKPlanNode end = new MKPlanNode();

			end.pt = endPoint;

			mSearch.setTransitPolicy(4);
			// The city comes from readCurrentCity, not the currentCity field. Results arrive
			// through the StartPointSearchListener given to init, while the fields below are
			// written right after the request.
			mSearch.transitSearch(AppUtil.readCurrentCity(), start, end);
			
			// These are the truncated points divided back, so they can differ from fromLatitude
			// and the others: 39.9150007 becomes 39.915.
			owner.owner.activity.startLatitude = start.pt.getLatitudeE6() / 1E6;
			owner.owner.activity.startLongitude = start.pt.getLongitudeE6() / 1E6;
			owner.owner.activity.targetLatitude = end.pt.getLatitudeE6() / 1E6;
			owner.owner.activity.targetLongitude = end.pt.getLongitudeE6() / 1E6;
		}

		else if (from_ok == false & to_ok == false) {

			AppUtil.showHelpDialog(owner.owner.activity);

		}

		else {

			// Progress is shown before branching; the last branch dismisses it, while the other
			// two leave it shown during their search.
			AppUtil.showProgress(owner.owner.activity);

			// (if autocompleteTextView 1 has text)
			if (from_ok & startPop_displayed) {

				MKSearch mSearch = new MKSearch();
				mSearch.init(owner.owner.activity.mapManager,
						new StartPointSearchListener(owner.owner.activity));

				// Start resolution uses StartPointSearchListener, the same listener as the route
				// search, and the destination uses TransitRouteResultListener.
				mSearch.poiSearchInCity(owner.owner.activity.currentCity, owner.owner.activity.fromCompletion
						.getText().toString());

			}

			// (if autocompleteTextView 2 has text)
			else if (to_ok & destPop_displayed) {

				MKSearch mSearch = new MKSearch();
				mSearch.init(owner.owner.activity.mapManager,
						new TransitRouteResultListener(owner.owner.activity));

				mSearch.poiSearchInCity(owner.owner.activity.currentCity, owner.owner.activity.toCompletion
						.getText().toString());

			}

			else {
				// Text is present, but no bar shows and the coordinates are incomplete, so help is
				// shown and the progress just opened is closed.
				AppUtil.showHelpDialog(owner.owner.activity);
				AppUtil.dismissProgress(owner.owner.activity);
			}

		}
	}

}
