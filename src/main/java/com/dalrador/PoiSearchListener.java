/*
 * Receives Baidu search results for MapGridPoibutton and turns them into input text or suggestion
 * lists. Reverse geocodes started by FavoriteItemClickListener4 arrive in onGetAddrResult and
 * become the start or end input's text. POI searches from the two text watchers arrive in
 * onGetPoiResult and become the dropdown of the field that asked, with a click listener holding
 * the matching coordinates. The remaining callbacks do nothing.
 */
package com.dalrador;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.baidu.mapapi.MKAddrInfo;
import com.baidu.mapapi.MKBusLineResult;
import com.baidu.mapapi.MKDrivingRouteResult;
import com.baidu.mapapi.MKPoiInfo;
import com.baidu.mapapi.MKPoiResult;
import com.baidu.mapapi.MKSearchListener;
import com.baidu.mapapi.MKSuggestionResult;
import com.baidu.mapapi.MKTransitRouteResult;
import com.baidu.mapapi.MKWalkingRouteResult;

import java.util.ArrayList;

final class PoiSearchListener implements MKSearchListener {
	final MapGridPoibutton activity;
	
	PoiSearchListener(MapGridPoibutton l_out) {
		super();
		this.activity=l_out;
	}
	public void onGetAddrResult(MKAddrInfo arg0, int arg1) {
		// A nonzero arg1 or missing info leaves both inputs unchanged.
		if (arg1 != 0 || arg0 == null)
			return;
		// selectedType 0 fills the start and 1 the end. Other values are ignored.
		if (activity.selectedType == 0) {
			// Clearing locationPending makes StartTextWatcher4 skip the change that setText
			// causes, so the address is not searched again; routeEnabled plays that role for the
			// end field below.
			activity.locationPending = false;
			activity.fromInput.setText(arg0.strAddr);
		} else if (activity.selectedType == 1) {
			activity.routeEnabled = false;
			activity.toInput.setText(arg0.strAddr);
		}

	}

	@SuppressWarnings("unchecked")
	public void onGetPoiResult(MKPoiResult arg0, int arg1, int arg2) {
		// Only toProgress is hidden here; fromProgress is hidden when a start suggestion is
		// picked.
		activity.toProgress.setVisibility(View.INVISIBLE);
		// A nonzero arg2, no result or no POI list ends with a toast and no new suggestions.
		if (arg2 != 0 || arg0 == null || arg0.getAllPoi() == null)
			Toast.makeText(activity, "抱歉，未找到结果",
					Toast.LENGTH_SHORT).show();
		else {
			// mapVisible was set by the watcher that started the search: true for the start field,
			// false for the end.
			if (activity.mapVisible) {
				ArrayList<String> s_startPoiList = new ArrayList<String>();
				ArrayList<Double> startLatitude = new ArrayList<Double>();
				ArrayList<Double> startLongitude = new ArrayList<Double>();
				for (MKPoiInfo item : arg0.getAllPoi()) {
					s_startPoiList.add(item.name);
					// Micro-degrees become degrees, so 39915000 gives 39.915. The three lists
					// share one order, so a clicked row's index finds its coordinates.
					startLatitude.add(item.pt.getLatitudeE6() / 1e6);
					startLongitude.add(item.pt.getLongitudeE6() / 1e6);
				}
				activity.fromInput
						.setOnItemClickListener(new StartSuggestionClickListener(this,
								startLatitude, startLongitude));
				activity.fromAdapter = new ArrayAdapter<String>(activity,
						android.R.layout.simple_dropdown_item_1line,
						s_startPoiList);
				activity.fromInput.setAdapter(activity.fromAdapter);
				// cityFilter is cleared after a start suggestion is picked. While it is false,
				// this result fills the adapter without opening the dropdown, and the flag is then
				// set back to true.
				if (activity.cityFilter) {
					activity.fromInput.showDropDown();
				} else {
					activity.cityFilter = true;
				}
			} else {
				ArrayList<String> s_endPoiList = new ArrayList<String>();

				ArrayList<Double> endLatitude = new ArrayList<Double>();
				ArrayList<Double> endLongitude = new ArrayList<Double>();
				for (MKPoiInfo item : arg0.getAllPoi()) {
					s_endPoiList.add(item.name);
					endLatitude.add(item.pt.getLatitudeE6() / 1e6);
					endLongitude.add(item.pt.getLongitudeE6() / 1e6);
				}
				activity.toInput
						.setOnItemClickListener(new EndSuggestionClickListener(this,
								endLatitude, endLongitude));
				activity.toAdapter = new ArrayAdapter<String>(activity,
						android.R.layout.simple_dropdown_item_1line,
						s_endPoiList);
				activity.toInput.setAdapter(activity.toAdapter);
				// nearbyEnabled gates the end dropdown the same way and is cleared by
				// EndSuggestionClickListener.
				if (activity.nearbyEnabled) {
					activity.toInput.showDropDown();
				} else {
					activity.nearbyEnabled = true;
				}
			}
		}
	}

	public void onGetDrivingRouteResult(MKDrivingRouteResult arg0, int arg1) {
		
	}

	public void onGetPoiDetailSearchResult(int arg0, int arg1) {
	
	}

	public void onGetTransitRouteResult(MKTransitRouteResult arg0, int arg1) {

	}

	public void onGetWalkingRouteResult(MKWalkingRouteResult arg0, int arg1) {

	}

	public void onGetBusDetailResult(MKBusLineResult arg0, int arg1) {
	
	}
	public void onGetSuggestionResult(MKSuggestionResult arg0, int arg1) {
	
	}
	public void onGetRGCShareUrlResult(String arg0, int arg1) {
	
	}
}
