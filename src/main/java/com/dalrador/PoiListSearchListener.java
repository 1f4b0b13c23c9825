/*
 * Turns a POI search result into two parallel lists on the owner and opens PoiButton to show them.
 * For each POI, resultList gets a display record (name, address, phone, E6 coordinates, flag "2").
 * poiResults gets a map record (GeoPoint, name, address) in the shape PoiItemOverlay reads. Both
 * lists are replaced, not appended to, on each successful search. Errors and empty results show
 * the not-found toast, and every path of onGetPoiResult dismisses the progress indicator.
 */
package com.dalrador;

import android.content.Intent;
import android.view.View;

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
import java.util.HashMap;

public final class PoiListSearchListener implements MKSearchListener{
	final Map_zdcx owner;

	public PoiListSearchListener(final Map_zdcx map_zdcx) {
		this.owner = map_zdcx;
	}

	@Override
	public void onGetAddrResult(MKAddrInfo addrInfo, int error) {
		// 未用
	}

	@Override
	public void onGetBusDetailResult(MKBusLineResult result, int error) {
		
	}

	@Override
	public void onGetDrivingRouteResult(MKDrivingRouteResult result, int error) {
		
	}

	@Override
	public void onGetPoiDetailSearchResult(int type, int error) {
		
	}

	@Override
	public void onGetPoiResult(MKPoiResult res, int type, int error) {
		// 功能：查找完成后，将结果放入resultList.
		if(error!=0 || res == null || res.getAllPoi()==null) {
			// This path covers an error code, a null result or a null POI list.
			AppUtil.showToast(this.owner,"抱歉，未找到结果");
			AppUtil.dismissProgress(this.owner);
			return;
		}else{
		// Only error 0 reaches this point, so the test in effect separates a non-empty POI list
		// from an empty one.
		if (res.getAllPoi().size() > 0 && error == 0) {
			this.owner.myLocationOverlay.enableMyLocation(); //打开定位
			this.owner.poiResults = new ArrayList();
			this.owner.resultList = new ArrayList();
			for (MKPoiInfo poi : res.getAllPoi()) {
				HashMap<String, Object> showItem = new HashMap<String, Object>();
				showItem.put("name", poi.name);
				showItem.put("address", poi.address);
				showItem.put("phone", poi.phoneNum);
				// Coordinates stay as E6 integers here, unlike the degree values the route
				// listeners store. "x" holds latitude and "y" holds longitude.
				showItem.put("x", poi.pt.getLatitudeE6());
				showItem.put("y", poi.pt.getLongitudeE6());
				showItem.put("flag", "2");
				
				HashMap<String,Object> poiItem = new HashMap<String,Object>();
				poiItem.put("point", poi.pt);
				poiItem.put("name", poi.name);
				poiItem.put("address", poi.address);
				this.owner.poiResults.add(poiItem);
				this.owner.resultList.add(showItem);
			}
			Intent intent = new Intent(this.owner, PoiButton.class);
			intent.putExtra("can", this.owner.resultList);
			intent.putExtra("biaodian", 2);
			this.owner.backButton.setVisibility(View.VISIBLE);
			// With isSearching false, a later PoiDetailClick opens PoiButton rather than
			// MyPoiButton.
			this.owner.isSearching = false;
			// Request code 2 is the same one PoiDetailClick uses, so both launches return under
			// one code.
			this.owner.startActivityForResult(intent,2);
			AppUtil.dismissProgress(this.owner);
		}else {
			AppUtil.dismissProgress(this.owner);
			AppUtil.showToast(this.owner,"抱歉，未找到结果");
		}}
	}

	@Override
	public void onGetRGCShareUrlResult(String url, int error) {
		
	}

	@Override
	public void onGetSuggestionResult(MKSuggestionResult result, int error) {
		
	}

	@Override
	public void onGetTransitRouteResult(MKTransitRouteResult result, int error) {
		
	}

	@Override
	public void onGetWalkingRouteResult(MKWalkingRouteResult result, int error) {
		
	}

}
