/*
 * Handles the start step of a transit route search. POI results become a dialog of candidate start
 * points, and the pick goes to StartPointChoiceListener. A transit result is saved in
 * Map_zdcx.startRouteResult and triggers a second transit search between the activity's start and
 * target coordinates, answered by TransitRouteResultListener. The other callbacks do nothing.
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
import java.util.Iterator;

final class StartPointSearchListener implements MKSearchListener {

    StartPointSearchListener(Main_demo map) {
        activity = map;
    }

    public final void onGetAddrResult(MKAddrInfo arg0, int arg1) {}

    public final void onGetBusDetailResult(MKBusLineResult arg0, int arg1) {}

    public final void onGetDrivingRouteResult(MKDrivingRouteResult arg0, int arg1) {}

    public final void onGetPoiDetailSearchResult(int arg0, int arg1) {}

    /**
     * On success, names, lats and lngs are filled in the same order so the dialog index picks
     * matching entries; an empty POI list still opens an empty dialog.
     */
    public final void onGetPoiResult(MKPoiResult result, int i, int error) {

        if (error == 0 && result != null && result.getAllPoi() != null) {

            ArrayList names = new ArrayList();
            ArrayList lats = new ArrayList();
            ArrayList lngs = new ArrayList();

            ArrayList tmplist = result.getAllPoi();

            for (Iterator iterator = tmplist.iterator(); iterator.hasNext();) {
                MKPoiInfo tmp = (MKPoiInfo) iterator.next();
                
                names.add(tmp.name);
                // Coordinates go from E6 integers to degrees, e.g. 39915000 becomes 39.915.
                lats.add(Double.valueOf(tmp.pt.getLatitudeE6()/1e6));
                lngs.add(Double.valueOf(tmp.pt.getLongitudeE6()/1e6));
            }
            
            AlertDialog.Builder ad = new AlertDialog.Builder(activity).setTitle(
                "您的起点数据").setAdapter(new ArrayAdapter(activity, android.R.layout.select_dialog_item, names),
                new StartPointChoiceListener(this, lats, lngs, names));
            ad.show();
            AppUtil.dismissProgress(activity);
        }
        else {
            AppUtil.showToast(activity, "抱歉未找到结果");
            AppUtil.dismissProgress(activity);
        }
    }

    public final void onGetRGCShareUrlResult(String arg0, int arg1) {}

    public final void onGetSuggestionResult(MKSuggestionResult arg0, int arg1) {}

    /**
     * error is not read; only a null result takes the failure path.
     */
    public final void onGetTransitRouteResult(MKTransitRouteResult result, int error) {

        if (result == null) {
            AppUtil.showToast(activity, "没有符合您的公交路线，请重新选择查询方式或者起点和终点");
            AppUtil.dismissProgress(activity);
            return;
        }

        // Static field, so the saved result outlives this listener.
        Map_zdcx.startRouteResult = result;

        MKSearch mkSearch = new MKSearch();
        mkSearch.init(activity.mapManager, new TransitRouteResultListener(activity));

        MKPlanNode start = new MKPlanNode();
        // Degrees are scaled back to E6 with an int cast that truncates, e.g. 39.9150007 gives
        // 39915000.
        start.pt = new GeoPoint((int) (activity.startLatitude * 1E6), (int) (activity.startLongitude * 1E6));

        MKPlanNode end = new MKPlanNode();
        end.pt = new GeoPoint((int) (activity.targetLatitude * 1E6), (int) (activity.targetLongitude * 1E6));

        mkSearch.setTransitPolicy(3);
        // The route search uses the city from AppUtil.readCurrentCity(), not the activity's
        // currentCity used for POI searches.
        mkSearch.transitSearch(AppUtil.readCurrentCity(), start, end);
    }

    @Override
    public void onGetWalkingRouteResult(MKWalkingRouteResult res, int error) {

    }

    final Main_demo activity;
}
