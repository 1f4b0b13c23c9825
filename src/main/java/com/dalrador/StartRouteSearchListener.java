/*
 * Search callback for the start point and for the first leg of a transit query. A POI result
 * becomes a chooser handled by StartPoiChoiceListener. A transit result is stored in
 * Map_zdcx.startRouteResult, and a second transit search follows whose result
 * EndRouteSearchListener receives. Other callbacks are empty.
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

final class StartRouteSearchListener implements MKSearchListener
{
	final GirdViewStart activity;

	StartRouteSearchListener(final GirdViewStart activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onGetAddrResult(final MKAddrInfo arg0, final int arg1)
	{
	}

	@Override
	public final void onGetBusDetailResult(final MKBusLineResult arg0, final int arg1)
	{
	}

	@Override
	public final void onGetDrivingRouteResult(final MKDrivingRouteResult arg0, final int arg1)
	{
	}

	@Override
	public final void onGetPoiDetailSearchResult(final int arg0, final int arg1)
	{
	}

	@Override
	public final void onGetPoiResult(final MKPoiResult res, final int type, final int error)
	{
		// An error, a null result or a null POI list each give a not-found toast and close
		// progress.
		if (error != 0 || null == res || res.getAllPoi() == null)
		{
			AppUtil.showToast(activity, "抱歉，未找到结果");

			AppUtil.dismissProgress(activity);
		}
		else
		{
			final ArrayList<String> listSearchSource1 = new ArrayList<String>();
			final ArrayList<Double> listlatitude = new ArrayList<Double>();
			final ArrayList<Double> listlongitude = new ArrayList<Double>();

			for (final MKPoiInfo poi : res.getAllPoi())
			{
				listSearchSource1.add(poi.name);
				// E6 integers to degrees, e.g. 31230000 / 1E6 = 31.23.
				listlatitude.add(poi.pt.getLatitudeE6() / 1E6);
				listlongitude.add(poi.pt.getLongitudeE6() / 1E6);
			}

			// Rows are labelled from listSearchSource1, the same list passed to
			// StartPoiChoiceListener, so a tap at index n reads entry n of all three lists.
			new AlertDialog.Builder(activity).setTitle("您的起点数据").setAdapter(new ArrayAdapter<String>(activity, android.R.layout.select_dialog_item, listSearchSource1), new StartPoiChoiceListener(StartRouteSearchListener.this, listlatitude, listlongitude, listSearchSource1)).show();

			AppUtil.dismissProgress(activity);
		}
	}

	@Override
	public final void onGetRGCShareUrlResult(final String arg0, final int arg1)
	{
	}

	@Override
	public final void onGetSuggestionResult(final MKSuggestionResult arg0, final int arg1)
	{
	}

	@Override
	public final void onGetTransitRouteResult(final MKTransitRouteResult res, final int type)
	{
		// Only null counts as failure; type is not checked.
		if (null == res)
		{
			AppUtil.showToast(activity, "没有符合您的公交路线，请重新选择查询方式或者起点和终点");

			AppUtil.dismissProgress(activity);
		}
		else
		{
			// Progress is left open on this path, and EndRouteSearchListener closes it when the
			// second search reports.
			Map_zdcx.startRouteResult = res;

			final MKSearch search = new MKSearch();
			search.init(activity.baiduMapManager, new EndRouteSearchListener(this.activity));

			final MKPlanNode start = new MKPlanNode();
			// Degrees go back to E6 through an int cast that truncates toward zero, e.g.
			// 39.9150009 * 1E6 = 39915000.9 becomes 39915000.
			start.pt = new GeoPoint((int) (activity.lastLatitude * 1E6), (int) (activity.lastLongitude * 1E6));
			final MKPlanNode end = new MKPlanNode();
			end.pt = new GeoPoint((int) (activity.curLatitude * 1E6), (int) (activity.curLongitude * 1E6));
			search.setTransitPolicy(3);
			// The city name comes from AppUtil.readCurrentCity, not from the
			// GirdViewStart.currentCity used by StartPoiChoiceListener's POI search.
			search.transitSearch(AppUtil.readCurrentCity(), start, end);
		}
	}

	@Override
	public final void onGetWalkingRouteResult(final MKWalkingRouteResult arg0, final int arg1)
	{
	}
}
