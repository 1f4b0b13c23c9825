/*
 * Handles a choice in the hot-point category dialog. Choice 0 queries stations near map.point on a
 * background thread. Back on the UI thread, it then hands a station list to MyPoiButton, shows a
 * toast saying no lines were found nearby, or sends message 9 to the activity handler. Choices 1
 * to 5 fill map.Datalist19 from one of the activity's name arrays. They then open a second dialog
 * whose taps go to HotPointItemListener, which reads that same list.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;

import app.net.query.StationQuery;

import com.amap.mapapi.core.GeoPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

final class HotPointDialogListener implements DialogInterface.OnClickListener {
    final Map_zdcx_GaoDe map;

    HotPointDialogListener(Map_zdcx_GaoDe mapActivity) {
        this.map = mapActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Map_zdcx_GaoDe.poiLocationView.setVisibility(View.GONE);
        // Resetting the list first means a choice outside 0 to 5 opens the second dialog with an
        // empty list.
        map.Datalist19 = new ArrayList<>();
        if (which == 0) {
            AppUtil.showProgress(map);
            // The request runs off the UI thread; activity fields and views are touched only
            // inside runOnUiThread.
            new Thread(() -> {
                StationQuery stationQuery = new StationQuery();
                // Both values are map.point.b() and a() divided by 1,000,000 and written as
                // decimal strings; for example, 39904200 becomes 39.9042.
                stationQuery.setUserId(new StringBuilder(String.valueOf(map.point.b() / 1000000.0d)).toString());
                stationQuery.setDeviceId(new StringBuilder(String.valueOf(map.point.a() / 1000000.0d)).toString());
                stationQuery.request();
                map.runOnUiThread(() -> {
                    boolean hasData = stationQuery.getHasData();
                    boolean updated = stationQuery.getUpdated();
                    // Only a result with updated false is shown here; updated true sends message 9 and
                    // returns without showing the dialog below.
                    if (!updated) {
                        if (hasData) {
                            map.Datalist = stationQuery.getStations();
                            Map_zdcx_GaoDe.refreshStations(map);
                            map.Datalist2 = new ArrayList<>();
                            map.Datalist1 = new ArrayList<>();
                            // Builds two lists with one entry per station. Datalist1 holds string
                            // fields passed to MyPoiButton, and Datalist2 holds a GeoPoint plus
                            // the name and address.
                            for (int i = 0; i < map.Datalist.size(); i++) {
                                HashMap poiMap = new HashMap<>();
                                poiMap.put("name", ((HashMap) map.Datalist.get(i)).get("stationname"));
                                poiMap.put("address", ((HashMap) map.Datalist.get(i)).get("linename"));
                                poiMap.put("phone", "");
                                poiMap.put("flag", "1");
                                // The scaled value goes through String.valueOf(double), which
                                // switches to E notation at 10^7 and above. A latitude near 39.9
                                // therefore gives a string of the form 3.99…E7, not a plain
                                // integer.
                                poiMap.put("x", new StringBuilder(String.valueOf(Double.parseDouble((String) ((HashMap) map.Datalist.get(i)).get("latitude")) * 1000000.0d)).toString());
                                poiMap.put("y", new StringBuilder(String.valueOf(Double.parseDouble((String) ((HashMap) map.Datalist.get(i)).get("longtitude")) * 1000000.0d)).toString());
                                // The int cast truncates each scaled value, dropping digits past
                                // the sixth decimal place.
                                GeoPoint geoPoint = new GeoPoint((int) (Double.parseDouble((String) ((HashMap) map.Datalist.get(i)).get("latitude")) * 1000000.0d), (int) (Double.parseDouble((String) ((HashMap) map.Datalist.get(i)).get("longtitude")) * 1000000.0d));
                                HashMap poiItemMap = new HashMap<>();
                                poiItemMap.put("point", geoPoint);
                                poiItemMap.put("name", ((HashMap) map.Datalist.get(i)).get("stationname"));
                                poiItemMap.put("address", ((HashMap) map.Datalist.get(i)).get("linename"));
                                map.Datalist2.add(poiItemMap);
                                map.Datalist1.add(poiMap);
                            }
                            // Request code 2 matches the code PoiOpenClickListener uses when it
                            // reopens the list. Setting listLoading makes PoiOpenClickListener
                            // take its MyPoiButton branch later.
                            map.poiIntent = new Intent(map, MyPoiButton.class);
                            map.poiIntent.putExtra("can", map.Datalist1);
                            map.poiIntent.putExtra("biaodian", 2);
                            map.button1.setVisibility(View.VISIBLE);
                            map.listLoading = true;
                            map.startActivityForResult(map.poiIntent, 2);
                            AppUtil.dismissProgress(map);
                            return;
                        }
                        // Each branch that shows a result here dismisses the progress first.
                        AppUtil.dismissProgress(map);
                        AppUtil.showToast(map, "该地点周围没有线路");
                        return;
                    }
                    map.handler.sendMessage(Message.obtain(map.handler, 9));
                    return;
                });
            }).start();
            return;
        } else if (which == 1) {
            // Arrays.asList gives a fixed-size list backed by the activity's array, which
            // HotPointItemListener later reads by position.
            map.Datalist19 = Arrays.asList(map.foodNames);
        } else if (which == 2) {
            map.Datalist19 = Arrays.asList(map.entertainmentNames);
        } else if (which == 3) {
            map.Datalist19 = Arrays.asList(map.trafficNames);
        } else if (which == 4) {
            map.Datalist19 = Arrays.asList(map.lifeNames);
        } else if (which == 5) {
            map.Datalist19 = Arrays.asList(map.hotelNames);
        }

        AlertDialog.Builder nextBuilder = new AlertDialog.Builder(map);
        nextBuilder.setTitle("热点");
        // Each tap in this dialog passes the row index to HotPointItemListener, which uses it to
        // index Datalist19.
        nextBuilder.setAdapter(new ArrayAdapter<>(map, android.R.layout.select_dialog_item, map.Datalist19), new HotPointItemListener(this)).show();
    }
}
