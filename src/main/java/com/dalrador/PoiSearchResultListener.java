/*
 * Receives keyword POI search results. On success it replaces the map markers and the activity's
 * result lists, then opens PoiButton with the rows. Only onGetPoiResult does work; the other
 * callbacks are empty. On failure it shows a not-found toast and closes progress, leaving earlier
 * overlays and lists untouched.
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
import java.util.Iterator;

public final class PoiSearchResultListener implements MKSearchListener {

    public PoiSearchResultListener(Main_demo map) {
        activity = map;
    }

    public final void onGetAddrResult(MKAddrInfo arg0, int arg1) {}

    public final void onGetBusDetailResult(MKBusLineResult arg0, int arg1) {}

    public final void onGetDrivingRouteResult(MKDrivingRouteResult arg0, int arg1) {}

    public final void onGetPoiDetailSearchResult(int arg0, int arg1) {}

    public final void onGetRGCShareUrlResult(String arg0, int arg1) {}

    public final void onGetSuggestionResult(MKSuggestionResult arg0, int arg1) {}

    public final void onGetTransitRouteResult(MKTransitRouteResult arg0, int arg1) {}

    @Override
    public void onGetWalkingRouteResult(MKWalkingRouteResult res, int error) {}
    
    /**
     * i is not read. A result is used only with error 0, a non-null result and a non-empty POI
     * list.
     */
    public final void onGetPoiResult(MKPoiResult result, int i, int error) {
        
        // Every failure path shows the toast and dismisses progress before returning.
        if(error != 0 || result == null||result.getAllPoi() == null) {
            AppUtil.showToast(activity, "抱歉，未找到结果");
            AppUtil.dismissProgress(activity);
            return;
        }
        // Catches an empty list, which gets past the null checks above.
        if (result.getAllPoi().size() <= 0||error != 0) {
            AppUtil.showToast(activity, "抱歉，未找到结果");
            AppUtil.dismissProgress(activity);
            return;
        }

        // nightMode true makes PoiBubbleClickListener open PoiButton for these results.
        activity.nightMode = true;
        
        activity.mapView.getOverlays().clear();
        activity.myLocationOverlay.enableMyLocation();
        activity.mapView.getOverlays().add(activity.myLocationOverlay);
        activity.poiItems = new ArrayList();
        activity.nearbyStations = new ArrayList();

        ArrayList tmpList = result.getAllPoi();

        for (Iterator iterator = tmpList.iterator(); iterator.hasNext();) {
            MKPoiInfo tmp = (MKPoiInfo) iterator.next();
            // lastQuery becomes "2" on each pass and goes into every row's flag, unlike station
            // rows, which carry "1".
            activity.lastQuery = "2";
            HashMap item = new HashMap();

            item.put("name", tmp.name);
            item.put("address", tmp.address);
            item.put("phone", tmp.phoneNum);
            // Unlike station rows, x and y here hold the E6 integers boxed as Integer, not
            // strings.
            item.put("x", tmp.pt.getLatitudeE6());
            item.put("y", tmp.pt.getLongitudeE6());
            item.put("flag", activity.lastQuery);
            
            HashMap itemPoi = new HashMap();
            // tmp.pt is used as is, with no coordinate conversion, unlike station points.
            itemPoi.put("point", tmp.pt);
            itemPoi.put("name",tmp.name);
            itemPoi.put("address", tmp.address);
            
            activity.poiItems.add(itemPoi);
            activity.nearbyStations.add(item);
        }
        
        activity.poiIntent = new Intent(activity, PoiButton.class);
        activity.poiIntent.putExtra("can", activity.nearbyStations);
        activity.nearbyButton.setVisibility(View.VISIBLE);
        
        // showPois() runs before the list screen starts, and progress is dismissed last.
        activity.showPois();
        activity.startActivityForResult(activity.poiIntent, 0);
        AppUtil.dismissProgress(activity);
    }
    
    final Main_demo activity;
}
