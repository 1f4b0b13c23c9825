/*
 * Handles a pick in the nearby-category dialog of Map_zdcx. Row 0 runs a StationQuery around
 * selectedPoint on a background thread. On the UI thread it builds two parallel lists from the
 * stations before launching MyPoiButton: poiResults with converted Baidu points and resultList
 * with marker maps. Rows 1 to 5 pick one of the activity's fixed keyword arrays as hotTopics and
 * open the hot-topics dialog. NearbySearchDialogListener later reads hotTopics by row index.
 */
package com.dalrador;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import android.view.View;
import app.net.query.StationQuery;

import com.baidu.mapapi.CoordinateConvert;
import com.baidu.mapapi.GeoPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

final class NearbyCategoryDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    NearbyCategoryDialogListener(Map_zdcx map_zdcx)
    {
        activity = map_zdcx;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        Map_zdcx.infoPopupView.setVisibility(View.GONE);
        // hotTopics is reset first, so an index above 5 leaves an empty list when
        // showHotTopicsDialog runs.
        activity.hotTopics = new ArrayList();
        if (i == 0)
        {
            // bus stations around the selected point
            AppUtil.showProgress(activity);
            new Thread(() -> {
                StationQuery stationquery = new StationQuery();
                // Coordinates are sent as degrees: micro-degrees divided by 1000000, e.g. 39507123
                // gives "39.507123". Latitude goes through setUserId and longitude through
                // setDeviceId.
                String s = (new StringBuilder(String.valueOf((double)activity.selectedPoint.getLatitudeE6() / 1000000D))).toString();
                stationquery.setUserId(s);
                s = (new StringBuilder(String.valueOf((double)activity.selectedPoint.getLongitudeE6() / 1000000D))).toString();
                stationquery.setDeviceId(s);
                stationquery.request();
                activity.runOnUiThread(() -> {
                    // An updated response wins over any data: it dismisses progress and shows the
                    // string resource message, leaving poiResults and resultList untouched.
                    boolean flag = stationquery.getUpdated();
                    if (!flag)
                    {
                        if (stationquery.getHasData())
                        {
                            ArrayList arraylist1 = stationquery.getStations();
                            activity.myLocationOverlay.enableMyLocation();
                            activity.poiResults = new ArrayList();
                            activity.resultList = new ArrayList();
                            // Both lists grow in step, so index j in poiResults and in resultList
                            // refers to the same station.
                            for (int j = 0; j < arraylist1.size(); j++)
                            {
                                HashMap hashmap = new HashMap();
                                hashmap.put("name", ((HashMap)arraylist1.get(j)).get("stationname"));
                                hashmap.put("address", ((HashMap)arraylist1.get(j)).get("linename"));
                                hashmap.put("phone", "");
                                hashmap.put("flag", "1");
                                double d = Double.parseDouble((String)((HashMap)arraylist1.get(j)).get("latitude"));
                                // x and y hold the station's latitude and longtitude texts scaled
                                // by 1000000 and written back as text, e.g. 39.5 gives "3.95E7".
                                hashmap.put("x", (new StringBuilder(String.valueOf(1000000D * d))).toString());
                                d = Double.parseDouble((String)((HashMap)arraylist1.get(j)).get("longtitude"));
                                hashmap.put("y", (new StringBuilder(String.valueOf(1000000D * d))).toString());
                                double d1 = Double.parseDouble((String)((HashMap)arraylist1.get(j)).get("latitude"));
                                d = Double.parseDouble((String)((HashMap)arraylist1.get(j)).get("longtitude"));
                                // The poiResults point is converted instead. The WGS-84 degrees
                                // are truncated to micro-degrees (39.5071239 gives 39507123), then
                                // passed through fromWgs84ToBaidu and bundleDecode to get a Baidu
                                // GeoPoint.
                                GeoPoint geopoint = CoordinateConvert.bundleDecode(CoordinateConvert.fromWgs84ToBaidu(new GeoPoint((int)(d1 * 1000000D), (int)(1000000D * d))));
                                HashMap hashmap1 = new HashMap();
                                hashmap1.put("point", geopoint);
                                hashmap1.put("name", ((HashMap)arraylist1.get(j)).get("stationname"));
                                hashmap1.put("address", ((HashMap)arraylist1.get(j)).get("linename"));
                                activity.poiResults.add(hashmap1);
                                activity.resultList.add(hashmap);
                            }

                            // isSearching is set true on this path; PoiListClickListener2 reads it
                            // to reopen MyPoiButton instead of PoiButton.
                            Intent intent = new Intent(activity, MyPoiButton.class);
                            intent.putExtra("can", activity.resultList);
                            intent.putExtra("biaodian", 2);
                            activity.backButton.setVisibility(View.VISIBLE);
                            activity.isSearching = true;
                            activity.startActivityForResult(intent, 2);
                            AppUtil.dismissProgress(activity);
                            return;
                        } else
                        {
                            AppUtil.dismissProgress(activity);
                            AppUtil.showToast((Context)activity, "\u8BE5\u5730\u70B9\u5468\u56F4\u6CA1\u6709\u7EBF\u8DEF");
                            return;
                        }
                    } else
                    {
                        AppUtil.dismissProgress(activity);
                        AppUtil.showToast(activity, activity.getResources().getString(0x7f080015));
                        return;
                    }
                });
            }).start();
            // Returning skips showHotTopicsDialog for row 0.
            return;
        } else
        if (i == 1)
        {
            activity.hotTopics = Arrays.asList(activity.foodBrands);
        } else
        if (i == 2)
        {
            activity.hotTopics = Arrays.asList(activity.leisureCategories);
        } else
        if (i == 3)
        {
            activity.hotTopics = Arrays.asList(activity.transportCategories);
        } else
        if (i == 4)
        {
            activity.hotTopics = Arrays.asList(activity.financeCategories);
        } else
        if (i == 5)
        {
            activity.hotTopics = Arrays.asList(activity.hotelNames);
        }
        activity.showHotTopicsDialog();
    }

    final Map_zdcx activity;
}
