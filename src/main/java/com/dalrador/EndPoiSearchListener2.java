/*
 * Handles the end side of the route search. A POI result becomes a titled list dialog whose tapped
 * row EndPoiDialogClick applies, and a failed search shows the not-found toast instead. A non-null
 * transit route result goes into the static Map_zdcx.endRouteResult and opens ViewtestActivity,
 * with coordinates and both input texts as extras. Every path that finishes a POI or transit
 * search dismisses the progress indicator.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;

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

final class EndPoiSearchListener2 implements MKSearchListener {
	final Map_zdcx owner;

	EndPoiSearchListener2(final Map_zdcx map_zdcx) {
		this.owner = map_zdcx;
	}

	@Override
	public final void onGetAddrResult(final MKAddrInfo mkAddrInfo, final int error) {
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
		if (error != 0 || mkPoiResult == null || mkPoiResult.getAllPoi() == null) {
			AppUtil.showToast(this.owner, "抱歉，未找到结果");
			AppUtil.dismissProgress(this.owner);
			return;
		}
		final ArrayList list = new ArrayList();
		final ArrayList latitudes = new ArrayList();
		final ArrayList longitudes = new ArrayList();
		// Builds three parallel lists so a dialog row index selects the matching name and
		// coordinates. A non-null but empty POI list still opens a dialog, with no rows.
		for (final MKPoiInfo mkPoiInfo : mkPoiResult.getAllPoi()) {
			list.add(mkPoiInfo.name);
			latitudes.add(mkPoiInfo.pt.getLatitudeE6() / 1000000.0d);
			longitudes.add(mkPoiInfo.pt.getLongitudeE6() / 1000000.0d);
		}
		// The same name list is both the adapter data and the lookup list in EndPoiDialogClick, so
		// row order and list order agree.
		new AlertDialog.Builder(this.owner).setTitle("您的终点数据").setAdapter(new ArrayAdapter(this.owner, android.R.layout.select_dialog_item, list),
				new EndPoiDialogClick(this, latitudes, longitudes, list)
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
		// A null result means no route: progress is dismissed and the no-route toast is shown.
		if (mkTransitRouteResult == null) {
			AppUtil.dismissProgress(this.owner);
			AppUtil.showToast(this.owner, "没有符合您的公交路线，请重新选择查询方式或者起点和终点");
			return;
		}
		AppUtil.dismissProgress(this.owner);
		// The route is kept in a static field; the Intent carries only coordinates and texts.
		Map_zdcx.endRouteResult = mkTransitRouteResult;
		final Intent intent = new Intent((Context) this.owner, ViewtestActivity.class);
		// Coordinate extras are doubles in degrees taken from the owner's start and end fields;
		// the input texts go under info_f and info_t.
		intent.putExtra("from_J", this.owner.startLatitude);
		intent.putExtra("to_J", this.owner.startLongitude);
		intent.putExtra("from_W", this.owner.endLatitude);
		intent.putExtra("to_W", this.owner.endLongitude);
		intent.putExtra("info_f", this.owner.startInput.getText().toString());
		intent.putExtra("info_t", this.owner.endInput.getText().toString());
		this.owner.startActivity(intent);
	}

	@Override
	public final void onGetWalkingRouteResult(final MKWalkingRouteResult mkWalkingRouteResult, final int error) {
	}
}
