/*
 * Handles a pick in the top-level category dialog. It resets the activity's resultList, fills it
 * with the sub-array that matches the picked label and opens a second list dialog whose picks go
 * to HotspotItemClickListener. One label instead starts a background StationQuery around the
 * activity's myPoint. Back on the UI thread, that path turns the returned stations into marker
 * maps and launches MyPoiButton with them. The lists written here (resultList, favoriteList,
 * historyList, launchIntent) are activity fields that other listeners read, so the order of the
 * writes matters.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;

import app.net.query.StationQuery;

import java.util.ArrayList;
import java.util.HashMap;

final class CategoryItemClickListener3
    implements android.content.DialogInterface.OnClickListener
{

    /**
     * Holds the six label arrays built by CategoryDialogOpener; busQueryItems is the top-level
     * list that the row index i in onClick points into, and the other five are the sub-lists.
     */
    CategoryItemClickListener3(CategoryDialogOpener categorydialogopener, String as[], String as1[], String as2[], String as3[], String as4[], String as5[])
    {
        parent = categorydialogopener;
        busQueryItems = as;
        foodItems = as1;
        entertainmentItems = as2;
        transportItems = as3;
        lifeItems = as4;
        lodgingItems = as5;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // resultList is replaced before matching, so a label that matches no branch, or the
        // station-query branch that returns early, leaves it empty.
        parent.overlay.activity.resultList = new ArrayList();
        // Labels are matched by text, not by position, so the order of busQueryItems can change
        // without breaking the branches as long as the texts stay the same.
        if (busQueryItems[i].equals("\u9910\u996E"))
        {
            for (int k = 0; k < foodItems.length; k++)
            {
                parent.overlay.activity.resultList.add(foodItems[k]);
            }

        } else
        if (busQueryItems[i].equals("\u5A31\u4E50"))
        {
            int l = 0;
            while (l < entertainmentItems.length) 
            {
                parent.overlay.activity.resultList.add(entertainmentItems[l]);
                l++;
            }
        } else
        if (busQueryItems[i].equals("\u4EA4\u901A"))
        {
            int i1 = 0;
            while (i1 < transportItems.length) 
            {
                parent.overlay.activity.resultList.add(transportItems[i1]);
                i1++;
            }
        } else
        if (busQueryItems[i].equals("\u751F\u6D3B"))
        {
            int j1 = 0;
            while (j1 < lifeItems.length) 
            {
                parent.overlay.activity.resultList.add(lifeItems[j1]);
                j1++;
            }
        } else
        if (busQueryItems[i].equals("\u4F4F\u5BBF"))
        {
            int k1 = 0;
            while (k1 < lodgingItems.length) 
            {
                parent.overlay.activity.resultList.add(lodgingItems[k1]);
                k1++;
            }
        } else
        if (busQueryItems[i].equals("\u516C\u4EA4\u67E5\u8BE2"))
        {
            // bus stations around the tapped point
            AppUtil.showProgress(parent.overlay.activity);
            // The network request runs on a new thread; all view and activity-field writes are
            // posted back through runOnUiThread.
            new Thread(() -> {
                StationQuery stationquery = new StationQuery();
                // The value of myPoint.b() is divided by 1000000 and sent through setUserId, and
                // a() likewise through setDeviceId, e.g. 39507123 becomes "39.507123".
                stationquery.setUserId((new StringBuilder(String.valueOf((double)parent.overlay.activity.myPoint.b() / 1000000D))).toString());
                stationquery.setDeviceId((new StringBuilder(String.valueOf((double)parent.overlay.activity.myPoint.a() / 1000000D))).toString());
                stationquery.request();
                parent.overlay.activity.runOnUiThread(() -> {
                    boolean flag = stationquery.getHasData();
                    // A true getUpdated() takes precedence over the data check: progress is
                    // dismissed, the string resource message is shown and no list is changed.
                    if (stationquery.getUpdated())
                    {
                        AppUtil.dismissProgress(parent.overlay.activity);
                        AppUtil.showToast(parent.overlay.activity, parent.overlay.activity.getResources().getString(0x7f080015));
                        return;
                    }
                    if (flag)
                    {
                        // favoriteList keeps the raw station maps; historyList below is rebuilt
                        // from it in the marker format passed to MyPoiButton.
                        parent.overlay.activity.favoriteList = stationquery.getStations();
                        MapGridPoibutton_GaoDe.refreshMap(parent.overlay.activity);
                        parent.overlay.activity.locationOverlay.e();
                        parent.overlay.activity.historyList = new ArrayList();
                        // Each station becomes a marker map: name from stationname, address from
                        // linename, empty phone, flag "1", and x and y as the latitude and
                        // longtitude texts scaled by 1000000, e.g. "39.5" gives "3.95E7".
                        for (int j = 0; j < parent.overlay.activity.favoriteList.size(); j++)
                        {
                            HashMap hashmap = new HashMap();
                            hashmap.put("name", ((HashMap)parent.overlay.activity.favoriteList.get(j)).get("stationname"));
                            hashmap.put("address", ((HashMap)parent.overlay.activity.favoriteList.get(j)).get("linename"));
                            hashmap.put("phone", "");
                            hashmap.put("flag", "1");
                            double d = Double.parseDouble((String)((HashMap)parent.overlay.activity.favoriteList.get(j)).get("latitude"));
                            hashmap.put("x", (new StringBuilder(String.valueOf(1000000D * d))).toString());
                            d = Double.parseDouble((String)((HashMap)parent.overlay.activity.favoriteList.get(j)).get("longtitude"));
                            hashmap.put("y", (new StringBuilder(String.valueOf(1000000D * d))).toString());
                            parent.overlay.activity.historyList.add(hashmap);
                        }

                        // The intent carries historyList under "can" and 2 under "biaodian" and is
                        // started with request code 2.
                        parent.overlay.activity.launchIntent = new Intent(parent.overlay.activity, MyPoiButton.class);
                        parent.overlay.activity.launchIntent.putExtra("can", parent.overlay.activity.historyList);
                        parent.overlay.activity.launchIntent.putExtra("biaodian", 2);
                        parent.overlay.activity.backButton.setVisibility(View.VISIBLE);
                        MapGridPoibutton_GaoDe.refreshMap(parent.overlay.activity);
                        parent.overlay.activity.startActivityForResult(parent.overlay.activity.launchIntent, 2);
                        AppUtil.dismissProgress(parent.overlay.activity);
                        return;
                    } else
                    {
                        AppUtil.dismissProgress(parent.overlay.activity);
                        AppUtil.showToast((Context)parent.overlay.activity, "\u8BE5\u5730\u70B9\u5468\u56F4\u6CA1\u6709\u7EBF\u8DEF");
                        return;
                    }
                });
            }).start();
            // Returning here skips the sub-list dialog; the query's outcome is handled later on
            // the UI thread.
            return;
        }
        (new AlertDialog.Builder(parent.overlay.activity)).setTitle("\u70ED\u70B9").setAdapter(new ArrayAdapter(parent.overlay.activity, android.R.layout.select_dialog_item, parent.overlay.activity.resultList), new HotspotItemClickListener(this)).show();
    }

    final CategoryDialogOpener parent;
    private final String busQueryItems[];
    private final String entertainmentItems[];
    private final String foodItems[];
    private final String lifeItems[];
    private final String lodgingItems[];
    private final String transportItems[];
}
