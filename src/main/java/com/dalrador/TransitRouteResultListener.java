/*
 * Handles the end step of a route search. POI results become a dialog of candidate destinations
 * handled by EndPointChoiceListener. A transit result is stored in Map_zdcx.endRouteResult and
 * opens ViewtestActivity with the start and target coordinates and both typed place names. A null
 * transit result only closes progress and shows a toast; the other callbacks are empty.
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
import java.util.Iterator;

final class TransitRouteResultListener implements MKSearchListener {

    TransitRouteResultListener(Main_demo map) {
        activity = map;
    }

    public final void onGetAddrResult(MKAddrInfo arg0, int arg1) {}

    public final void onGetBusDetailResult(MKBusLineResult arg0, int arg1) {}

    public final void onGetDrivingRouteResult(MKDrivingRouteResult arg0, int arg1) {}

    public final void onGetPoiDetailSearchResult(int arg0, int arg1) {}

    /**
     * Same pattern as StartPointSearchListener: parallel names, lats and lngs in result order,
     * degrees from E6 values, and a not-found toast when error is non-zero or the result or its
     * list is null.
     */
    public final void onGetPoiResult(MKPoiResult result, int i, int error) {

        if (error == 0 && result != null && result.getAllPoi() != null) {
            
            ArrayList names = new ArrayList();
            ArrayList lats = new ArrayList();
            ArrayList lngs = new ArrayList();

            ArrayList tmpList = result.getAllPoi();

            for (Iterator iterator = tmpList.iterator(); iterator.hasNext();) {
                
                MKPoiInfo tmp = (MKPoiInfo) iterator.next();
                
                names.add(tmp.name);
                lats.add(Double.valueOf(tmp.pt.getLatitudeE6() / 1e6));
                lngs.add(Double.valueOf(tmp.pt.getLongitudeE6() / 1e6));
            }

            AlertDialog.Builder ad = new AlertDialog.Builder(activity).setTitle(
                "您的终点数据").setAdapter(new ArrayAdapter(activity, android.R.layout.select_dialog_item, names),
                new EndPointChoiceListener(this, lats, lngs, names));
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
     * The code in i is not read; only a null result takes the failure path.
     */
    public final void onGetTransitRouteResult(MKTransitRouteResult result, int i) {

        if (result == null) {
            AppUtil.dismissProgress(activity);
            AppUtil.showToast(activity, "没有符合您的公交路线，请重新选择查询方式或者起点和终点");
        }
        else {
            // Progress is closed first on both paths.
            AppUtil.dismissProgress(activity);
            Map_zdcx.endRouteResult = result;
            Intent it = new Intent(activity, ViewtestActivity.class);
            // Extras are paired as written: from_J and to_J carry the start latitude and
            // longitude, from_W and to_W the target latitude and longitude.
            it.putExtra("from_J",activity.startLatitude);
            it.putExtra("to_J", activity.startLongitude);
            it.putExtra("from_W", activity.targetLatitude);
            it.putExtra("to_W", activity.targetLongitude);
            // The place names are read from the text fields as they stand when the result arrives.
            it.putExtra("info_f", activity.fromCompletion.getText().toString());
            it.putExtra("info_t", activity.toCompletion.getText().toString());
            activity.startActivity(it);
        }
    }

    @Override
    public void onGetWalkingRouteResult(MKWalkingRouteResult res, int error) {

    }

    final Main_demo activity;
}
