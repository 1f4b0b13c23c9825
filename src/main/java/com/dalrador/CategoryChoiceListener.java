/*
 * Handles a pick in the category dialog opened from a map bubble. Positions 1 to 5 choose one of
 * the five keyword arrays passed in, store it as the activity's resultList and show it in a second
 * dialog whose clicks go to NearbySearchClickListener2 with the same point. Position 0 instead
 * runs a StationQuery for the point on a background thread. Back on the UI thread it rebuilds the
 * map overlays and the activity's poiItems and nearbyStations lists from the returned stations,
 * then opens MyPoiButton. All state is read and written through host.overlay.activity.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;

import com.baidu.mapapi.CoordinateConvert;
import com.baidu.mapapi.GeoPoint;

import app.net.query.StationQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds the keyword arrays and tap point captured by CategoryClickListener2; the dialog position
 * alone selects an array, so array order must match the category labels.
 */
final class CategoryChoiceListener implements DialogInterface.OnClickListener {

    CategoryChoiceListener(CategoryClickListener2 cc, String d[], String e[], String t[], String sp[], String lo[], GeoPoint g) {
        
        host = cc;
        diningItems = d;
        entertainmentItems = e;
        transportItems = t;
        shoppingItems = sp;
        lodgingItems = lo;
        point = g;
    }

    /**
     * id is the position in the dialog built by CategoryClickListener2, where 0 is the bus entry
     * and 1 to 5 follow the array order.
     */
    public final void onClick(DialogInterface dialog, int id) {
        
        // The list is reset first, so an id outside 0 to 5 falls through with an empty list and an
        // empty keyword dialog rather than the previous category's keywords.
        host.overlay.activity.resultList = new ArrayList();

        if (id == 1) {
            // Arrays.asList gives a fixed-size list backed by the array, which the ArrayAdapter
            // below reads in place.
            host.overlay.activity.resultList = Arrays.asList(diningItems);
        }
        else if (id == 2) {
            host.overlay.activity.resultList = Arrays.asList(entertainmentItems);
        }
        else if (id == 3) {
            host.overlay.activity.resultList = Arrays.asList(transportItems);
        }
        else if (id == 4) {
            host.overlay.activity.resultList = Arrays.asList(shoppingItems);
        }
        else if (id == 5) {
            host.overlay.activity.resultList = Arrays.asList(lodgingItems);
        }
        else if (id == 0) {
            // Bus lookup: query the stations around the tapped point
            AppUtil.showProgress(host.overlay.activity);
            host.overlay.activity.infoPopup.setVisibility(View.GONE);
            // A new GeoPoint is built from the same E6 values for use inside the thread.
            GeoPoint point1 = new GeoPoint(point.getLatitudeE6(), point.getLongitudeE6());
            // lastQuery "1" is copied into every station row's flag below; PoiSearchResultListener
            // writes "2" for keyword results.
            host.overlay.activity.lastQuery = "1";
            
            // request() runs off the UI thread; every view and activity change is posted back
            // through runOnUiThread.
            new Thread(() -> {
                StationQuery stationQuery = new StationQuery();
                // The query carries the point in decimal degrees, latitude in the user id field
                // and longitude in the device id field, e.g. 39915000 in E6 becomes 39.915.
                stationQuery.setUserId((new StringBuilder()).append(point1.getLatitudeE6() / 1e6).toString());
                stationQuery.setDeviceId((new StringBuilder()).append(point1.getLongitudeE6() / 1e6).toString());
                stationQuery.request();
                host.overlay.activity.runOnUiThread(() -> {
            
                    // The results are read on the UI thread once request() returns.
                    boolean hasData = stationQuery.getHasData();
            
                    // Stations or the empty toast are used only when updated is false.
                    if (!stationQuery.getUpdated()) {
                
                        if (hasData) {
                    
                            host.overlay.activity.stationList = stationQuery.getStations();
                            // nightMode stays false while overlays are rebuilt and is set true
                            // just before the list screen opens; PoiBubbleClickListener reads it
                            // to choose PoiButton over MyPoiButton.
                            host.overlay.activity.nightMode = false;
                            // Clearing removes earlier markers; the my-location overlay is then
                            // put back first.
                            host.overlay.activity.mapView.getOverlays().clear();
                            host.overlay.activity.myLocationOverlay.enableMyLocation();
                            host.overlay.activity.mapView.getOverlays().add(host.overlay.activity.myLocationOverlay);
                            // Both lists are rebuilt from scratch so rows of stationList, poiItems
                            // and nearbyStations stay index-aligned.
                            host.overlay.activity.poiItems = new ArrayList();
                            host.overlay.activity.nearbyStations = new ArrayList();
                    
                            for (int i = 0; i < host.overlay.activity.stationList.size(); i++) {
                        
                                HashMap itemXY = new HashMap();
                                itemXY.put("name", ((HashMap) host.overlay.activity.stationList.get(i)).get("stationname"));
                                itemXY.put("address", ((HashMap) host.overlay.activity.stationList.get(i)).get("linename"));
                                itemXY.put("phone", "");
                                // x and y are the degree strings scaled by 1E6 and turned back
                                // into text with Double's toString, which uses exponent form for
                                // values of 1E7 and above.
                                itemXY.put("x", (new StringBuilder()).append(Double.parseDouble((String) ((HashMap) host.overlay.activity.stationList.get(i)).get("latitude")) * 1E6).toString());
                                itemXY.put("y", (new StringBuilder()).append(Double.parseDouble((String) ((HashMap) host.overlay.activity.stationList.get(i)).get("longtitude")) * 1E6).toString());
                                itemXY.put("flag", host.overlay.activity.lastQuery);
                        
                                // The int cast truncates, e.g. 116.4039999 degrees gives
                                // 116403999.
                                GeoPoint tempp = new GeoPoint((int) (Double.parseDouble((String) ((HashMap) host.overlay.activity.stationList.get(i)).get("latitude")) * 1E6), (int) (Double.parseDouble((String) ((HashMap) host.overlay.activity.stationList.get(i)).get("longtitude")) * 1E6));
                                // Station coordinates are treated as WGS84 and shifted to the
                                // map's coordinate system for the marker point, while the x and y
                                // strings above keep the unshifted values.
                                GeoPoint temp1 = CoordinateConvert.bundleDecode(CoordinateConvert.fromWgs84ToBaidu(tempp));
                                HashMap itemPoi = new HashMap();
                                itemPoi.put("point", temp1);
                                itemPoi.put("name", ((HashMap) host.overlay.activity.stationList.get(i)).get("stationname"));
                                itemPoi.put("address", ((HashMap) host.overlay.activity.stationList.get(i)).get("linename"));
                                host.overlay.activity.poiItems.add(itemPoi);
                                host.overlay.activity.nearbyStations.add(itemXY);
                            }
                    
                            AppUtil.dismissProgress(host.overlay.activity);
                            host.overlay.activity.nightMode = true;
                            host.overlay.activity.poiIntent = new Intent(host.overlay.activity, MyPoiButton.class);
                            host.overlay.activity.poiIntent.putExtra("can", host.overlay.activity.nearbyStations);
                            host.overlay.activity.nearbyButton.setVisibility(View.VISIBLE);
                            // Request code 0 is the same one PoiBubbleClickListener and
                            // PoiSearchResultListener use for their list screens.
                            host.overlay.activity.startActivityForResult(host.overlay.activity.poiIntent, 0);
                            // The return after start() keeps the hot-spot dialog from opening after
                            // the station list.
                            return;
                        }
                
                        else {
                            // With no stations, only the progress is closed and a toast shown;
                            // overlays and lists from earlier searches stay as they were.
                            AppUtil.dismissProgress(host.overlay.activity);
                            AppUtil.showToast(host.overlay.activity, "该地点周围没有线路");
                            return;
                        }
                
                    }
            
                    else {
                        // When updated is set, message 2 is posted and no hot-spot dialog is opened.
                        host.overlay.activity.messageHandler.sendMessage(Message.obtain(host.overlay.activity.messageHandler,2));
                        return;
                    }
                });
            }).start();
            // Returning here keeps the keyword dialog below from being built for the bus entry;
            // the station work finishes later on the thread.
            return;
            
        }
        // For every id other than 0, the chosen keywords become a dialog, and
        // NearbySearchClickListener2 receives this listener and the point to search around.
        AlertDialog.Builder ad = new AlertDialog.Builder(host.overlay.activity).setTitle("热点").setAdapter(new ArrayAdapter(host.overlay.activity, android.R.layout.select_dialog_item, host.overlay.activity.resultList), new NearbySearchClickListener2(this,point));
        ad.show();
    }

    /**
     * Package-visible link back to the dialog's creator; all activity state is reached through it.
     */
    final CategoryClickListener2 host;
    private final String diningItems[];
    private final String entertainmentItems[];
    private final String transportItems[];
    private final String shoppingItems[];
    private final String lodgingItems[];
    private final GeoPoint point;
}
