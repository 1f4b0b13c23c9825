/*
 * Search callback for the end point. A POI result becomes a chooser dialog whose tap is applied by
 * EndPoiChoiceListener. A transit result, which arrives from the search StartRouteSearchListener
 * starts after its own, is stored in Map_zdcx.endRouteResult and opens ViewtestActivity. All other
 * callbacks are empty.
 */
package com.dalrador;

import android.app.AlertDialog;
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

final class EndRouteSearchListener implements MKSearchListener
{
	final GirdViewStart activity;
	
	EndRouteSearchListener(final GirdViewStart activity)
	{
		this.activity   = activity;
	}
	
	@Override
	public final void onGetAddrResult(final MKAddrInfo arg0, final int arg1)
	{}
	
	@Override
	public final void onGetBusDetailResult(final MKBusLineResult arg0, final int arg1)
	{}
	
	@Override
	public final void onGetDrivingRouteResult(final MKDrivingRouteResult arg0, final int arg1)
	{}
	
	@Override
	public final void onGetPoiDetailSearchResult(final int arg0, final int arg1)
	{}
	
	@Override
	public final void onGetPoiResult(final MKPoiResult res, final int type, final int error)
	{
		// A nonzero error, a null result and a null POI list all end the same way: a not-found
		// toast, the progress dialog closed and no chooser shown.
		if (error != 0 || null == res || res.getAllPoi() == null)
		{
    		AppUtil.showToast(activity, "抱歉，未找到结果");
    		AppUtil.dismissProgress(activity);
		}
		else
		{
			final ArrayList<String>  listSearchSource3 = new ArrayList<String>();
			final ArrayList<Double> listlatitude = new ArrayList<Double>();
			final ArrayList<Double> listlongitude = new ArrayList<Double>();
			for (MKPoiInfo poi : res.getAllPoi())
			{
				listSearchSource3.add(poi.name);
				// E6 integers become degrees, e.g. 39915000 / 1E6 = 39.915.
				listlatitude.add(poi.pt.getLatitudeE6()/1E6);
				listlongitude.add(poi.pt.getLongitudeE6()/1E6);
			}
			
			// The rows are labelled from the same names list passed to EndPoiChoiceListener, so a
			// tap at index n reads entry n of all three lists.
			new AlertDialog.Builder(activity)
			.setTitle("您的终点数据")
			.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.select_dialog_item, listSearchSource3), new EndPoiChoiceListener(EndRouteSearchListener.this, listlatitude, listlongitude, listSearchSource3))
			.show();
			
			AppUtil.dismissProgress(activity);
		}
	}
	
	@Override
	public final void onGetRGCShareUrlResult(final String arg0, final int arg1)
	{}
	
	@Override
	public final void onGetSuggestionResult(final MKSuggestionResult arg0, final int arg1)
	{}
	
	@Override
	public final void onGetTransitRouteResult(final MKTransitRouteResult res, final int type)
	{
    	// Only a null result counts as failure; type is not inspected.
    	if (null==res)
    	{
    		AppUtil.dismissProgress(activity);
    		AppUtil.showToast(activity, "没有符合您的公交路线，请重新选择查询方式或者起点和终点");
    	}
    	else
    	{
    		AppUtil.dismissProgress(activity);
    		// Static field that hands the route to the next screen, alongside
    		// Map_zdcx.startRouteResult set by StartRouteSearchListener.
    		Map_zdcx.endRouteResult = res;
    		
    		final Intent intent=new Intent(activity, ViewtestActivity.class);
    		// The coordinates come from lastLatitude/lastLongitude and curLatitude/curLongitude,
    		// the pair StartRouteSearchListener searched between, not from pointLat or centerLat.
    		// No biaodian extra is added here.
    		intent.putExtra("from_J", activity.lastLatitude);
    		intent.putExtra("to_J", activity.lastLongitude);
    		intent.putExtra("from_W", activity.curLatitude);
    		intent.putExtra("to_W", activity.curLongitude);
    		intent.putExtra("info_f", activity.startInput.getText().toString());
    		intent.putExtra("info_t", activity.endInput.getText().toString());
    		
    		activity.startActivity(intent);
    	}
	}
	
	@Override
	public final void onGetWalkingRouteResult(final MKWalkingRouteResult arg0, final int arg1)
	{}
}
