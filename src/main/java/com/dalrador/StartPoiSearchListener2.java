/*
 * Handles the start side of a route search. A POI result becomes a list dialog whose chosen row
 * StartPoiDialogClick applies. A reverse-geocode result fills lastKeyword and the selected-address
 * text. A non-null transit route result is kept in Map_zdcx.startRouteResult, and then a second
 * transit search between the owner's start and end points runs through routeSearch.
 * EndPoiSearchListener2 receives that second result and opens the route view, so the two listeners
 * form one chain from start result to displayed route.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.widget.ArrayAdapter;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKAddrInfo;
import com.baidu.mapapi.MKBusLineResult;
import com.baidu.mapapi.MKDrivingRouteResult;
import com.baidu.mapapi.MKPlanNode;
import com.baidu.mapapi.MKPoiInfo;
import com.baidu.mapapi.MKPoiResult;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MKSearchListener;
import com.baidu.mapapi.MKSuggestionResult;
import com.baidu.mapapi.MKTransitRouteResult;
import com.baidu.mapapi.MKWalkingRouteResult;

import java.util.ArrayList;

final class StartPoiSearchListener2 implements MKSearchListener {
	final Map_zdcx owner;

	StartPoiSearchListener2(final Map_zdcx map_zdcx) {
		this.owner = map_zdcx;
	}

	@Override
	public final void onGetAddrResult(final MKAddrInfo mkAddrInfo, final int error) {
		// An error code or a null result leaves lastKeyword and the text view unchanged.
		if (error != 0 || mkAddrInfo == null) {
			return;
		}
		this.owner.lastKeyword = mkAddrInfo.strAddr;
		this.owner.selectedAddressTextView.setText(this.owner.lastKeyword);
	}

	@Override
	public final void onGetBusDetailResult(final MKBusLineResult mkBusLineResult, final int error) {
	}

	@Override
	public final void onGetDrivingRouteResult(final MKDrivingRouteResult mkDrivingRouteResult, final int error) {
	}

	@Override
	public final void onGetPoiDetailSearchResult(final int type, final int error) {
	}

	@Override
	public final void onGetPoiResult(final MKPoiResult mkPoiResult, final int type, final int error) {
		// An error, a null result or a null list shows the not-found toast and dismisses progress
		// without opening a dialog.
		if (error != 0 || mkPoiResult == null || mkPoiResult.getAllPoi() == null) {
			AppUtil.showToast(this.owner, "抱歉，未找到结果");
			AppUtil.dismissProgress(this.owner);
			return;
		}
		final ArrayList list = new ArrayList();
		final ArrayList latitudes = new ArrayList();
		final ArrayList longitudes = new ArrayList();
		// Parallel lists: dialog row i maps to entry i in each list, and StartPoiDialogClick
		// depends on that.
		for (final MKPoiInfo mkPoiInfo : mkPoiResult.getAllPoi()) {
			list.add(mkPoiInfo.name);
			latitudes.add(mkPoiInfo.pt.getLatitudeE6() / 1000000.0d); 
			longitudes.add(mkPoiInfo.pt.getLongitudeE6() / 1000000.0d);
		}
		new AlertDialog.Builder(this.owner).setTitle("您的起点数据").setAdapter(new ArrayAdapter(this.owner, android.R.layout.select_dialog_item, list),
				new StartPoiDialogClick(this, latitudes, longitudes, list)
				).show();
		AppUtil.dismissProgress(this.owner);
	}

	@Override
	public final void onGetRGCShareUrlResult(final String str, final int error) {
	}

	@Override
	public final void onGetSuggestionResult(final MKSuggestionResult mkSuggestionResult, final int error) {
	}

	@Override 
	public final void onGetTransitRouteResult(final MKTransitRouteResult mkTransitRouteResult, final int error) {
		// A null result ends the chain here with the no-route toast and progress dismissed.
		if (mkTransitRouteResult == null) {
			AppUtil.showToast(this.owner, "没有符合您的公交路线，请重新选择查询方式或者起点和终点");
			AppUtil.dismissProgress(this.owner);
			return;
		}
		Map_zdcx.startRouteResult = mkTransitRouteResult;
		// A new MKSearch replaces any earlier one on the owner each time a transit result arrives.
		this.owner.routeSearch = new MKSearch();
		this.owner.routeSearch.init(this.owner.mapManager, new EndPoiSearchListener2(this.owner));
		final MKPlanNode mkPlanNode = new MKPlanNode();
		// Degrees go back to E6 by multiplying and truncating, so 31.5 becomes 31500000. The int
		// cast drops any fraction.
		mkPlanNode.pt = new GeoPoint((int) (this.owner.startLatitude * 1000000.0d), (int) (this.owner.startLongitude * 1000000.0d));
		final MKPlanNode mkPlanNode2 = new MKPlanNode();
		mkPlanNode2.pt = new GeoPoint((int) (this.owner.endLatitude * 1000000.0d), (int) (this.owner.endLongitude * 1000000.0d));
		this.owner.routeSearch.setTransitPolicy(3);
		// The city comes from AppUtil.readCurrentCity, not from the owner's cityName used by the
		// POI searches.
		this.owner.routeSearch.transitSearch(AppUtil.readCurrentCity(), mkPlanNode, mkPlanNode2);
	}

	@Override
	public final void onGetWalkingRouteResult(final MKWalkingRouteResult mkWalkingRouteResult, final int error) {
	}
}
