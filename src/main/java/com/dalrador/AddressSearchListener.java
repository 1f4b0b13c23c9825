/*
 * Handles the result of an address lookup for the Main_demo activity. On success it opens Fxlk
 * with the point already stored on the activity and the address text it received. Both outcomes
 * end the same way: the progress dialog is dismissed, fullScreenCheck is shown again and the map
 * controls are restored.
 */
package com.dalrador;

import android.content.Intent;
import android.view.View;

import com.baidu.mapapi.MKAddrInfo;
import com.baidu.mapapi.MKBusLineResult;
import com.baidu.mapapi.MKDrivingRouteResult;
import com.baidu.mapapi.MKPoiResult;
import com.baidu.mapapi.MKSearchListener;
import com.baidu.mapapi.MKSuggestionResult;
import com.baidu.mapapi.MKTransitRouteResult;
import com.baidu.mapapi.MKWalkingRouteResult;

final class AddressSearchListener implements MKSearchListener{
	final Main_demo activity;

	AddressSearchListener(Main_demo activity){
		this.activity = activity;
	}
	@Override
	public final void onGetAddrResult(MKAddrInfo result, int iError) {
		// Any nonzero error code skips the launch and only restores the screen, and result is
		// never read on that path.
		if (iError != 0) {
			AppUtil.dismissProgress(activity);
			activity.fullScreenCheck.setVisibility(View.VISIBLE);
			activity.showMapControls();
			return;
		}
		// Only the address text comes from the callback. The coordinates are the E6 values the
		// activity already holds, and the extra key is spelled longtitude, so the reader must use
		// that exact key.
		activity.address  = result.strAddr;
		activity.launchIntent = new Intent(activity,Fxlk.class);
		activity.launchIntent.putExtra("latitude", activity.latitudeE6);
		activity.launchIntent.putExtra("longtitude", activity.longitudeE6);
		activity.launchIntent.putExtra("address", activity.address);
		activity.startActivity(activity.launchIntent);
		AppUtil.dismissProgress(activity);
		activity.fullScreenCheck.setVisibility(View.VISIBLE);
		activity.showMapControls();
	}
	
	/**
	 * Every other callback is empty, so results of other search types reaching this listener are
	 * dropped.
	 */
	@Override
	public final void onGetBusDetailResult(MKBusLineResult result, int iError){
		
	}
	
	@Override
	public final void onGetDrivingRouteResult(MKDrivingRouteResult result, int iError){
		
	}
	
	@Override
	public final void onGetPoiDetailSearchResult(int type, int iError){
		
	}
			
	@Override
	public final void onGetPoiResult(MKPoiResult result, int type, int iError){
		
	}
		
	@Override
	public final void onGetRGCShareUrlResult(String result, int type){
		
	}
	
	@Override
	public final void onGetSuggestionResult(MKSuggestionResult result, int iError){
		
	}
	
	@Override
	public final void onGetTransitRouteResult(MKTransitRouteResult result, int type){
		
	}

	@Override
	public final void onGetWalkingRouteResult(MKWalkingRouteResult result, int type){
		
	}
	
}
