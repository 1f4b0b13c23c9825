/*
 * Handles a choice of start stop. It asks the settings widget to turn on GPS when it is off, calls
 * initGPS, records the chosen stop and, unless the prompt is chosen, fetches the line's stop
 * schedule on a worker thread. On the UI thread the schedule is split into four parallel stop
 * lists, the chosen stop's index is found and the stop gallery is rebuilt. On the first run it
 * also starts the location polling timer and the waiting timer.
 */
package com.dalrador;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;

import app.net.query.RouteStop;
import app.net.query.ScheduleQuery;

import java.util.ArrayList;
import java.util.Timer;

final class RouteSelectListener2 implements AdapterView.OnItemSelectedListener {
    final EnterStation station;

    RouteSelectListener2(EnterStation station) {
        super();
        this.station = station;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int pos, long id) {
        // Any exception in the location setup is swallowed and handling goes on, but a null
        // locationClient after initGPS ends the call before the stop is recorded.
        try {
            // toggle GPS through the settings widget when it is off
            if (!((LocationManager) station.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled("gps")) {
                Intent gpsIntent = new Intent();
                gpsIntent.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider");
                gpsIntent.addCategory(Intent.CATEGORY_ALTERNATIVE);
                gpsIntent.setData(Uri.parse("custom:3"));
                try {
                    // The broadcast goes to the settings widget provider; a cancelled intent is
                    // only logged.
                    PendingIntent.getBroadcast(station, 0, gpsIntent, 0).send();
                } catch (PendingIntent.CanceledException e2) {
                    e2.printStackTrace();
                }
            }

            station.initGPS();
            if (station.locationClient == null) {
                return;
            }
            if (!station.locationClient.b()) {
                station.locationClient.c();
            }
        } catch (Exception e) {
        }
        // stationOffset is the line spinner position that DirectionSelectListener stores; 0 means
        // no line has been chosen yet.
        if (station.stationOffset == 0) {
            AppUtil.showToast(station, "请选择线路");
            return;
        }

        // Clearing initialized lets StationMessageHandler sound the arrival alarm again for the
        // new stop.
        station.initialized = false;

        station.startStation = "" + ((String) station.startStations.get(pos));
        if (station.arrivedFlag) {
            station.timerTask.cancel();
        }
        // Index 0 of startStations is the prompt that StopSelectListener inserts, so choosing it
        // stops here.
        if (!station.startStation.equals(station.startStations.get(0))) {
            new Thread(() -> {
                ScheduleQuery scheduleQuery = new ScheduleQuery();
                scheduleQuery.setDay(station.statusCode);
                scheduleQuery.setLineId(station.lineNumber);
                scheduleQuery.fetch();
                station.runOnUiThread(() -> {
                    ArrayList items = scheduleQuery.getItems();

                    // The four lists are index-aligned: entry i of each holds the code, name,
                    // getLongitude and getLatitude values of stop i. StationPositionTask reads
                    // them by that shared index.
                    station.spareList1 = new ArrayList();
                    station.spareList2 = new ArrayList();
                    station.spareList3 = new ArrayList();
                    station.spareList4 = new ArrayList();
                    for (int i = 0; i < items.size(); i++) {
                        station.spareList1.add(((RouteStop) items.get(i)).getCode());
                        station.spareList2.add(((RouteStop) items.get(i)).getName());
                        station.spareList3.add(((RouteStop) items.get(i)).getLongitude());
                        station.spareList4.add(((RouteStop) items.get(i)).getLatitude());
                    }
                    // There is no break, so tickCount takes the last matching index; with no match
                    // it keeps its earlier value.
                    for (int i = 0; i < station.spareList2.size(); i++) {
                        if (station.startStation.equals(station.spareList2.get(i))) {
                            station.tickCount = i;
                        }
                    }
                    Gallery gallery = (Gallery) station.findViewById(R.id.touch_area);
                    gallery.setAdapter(new RouteGalleryAdapter(RouteSelectListener2.this));
                    gallery.setSelection(3);
                    gallery.setUnselectedAlpha(1.1f);
                    station.iconView = (ImageView) station.findViewById(R.id.arrow_icon);
                    station.iconView.setVisibility(View.VISIBLE);
                    // Polling starts only when firstRun is set: active is raised first, then
                    // pollTask runs at once and every 5000 ms on a new locationTimer.
                    if (station.firstRun) {
                        station.active = true;
                        station.locationTimer = new Timer();
                        station.locationTimer.schedule(station.pollTask, (long) 0, (long) 5000);
                        station.startWaitingTimer();
                    }
                    AppUtil.dismissProgress(station);
                });
            }).start();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView arg0) {
    }
}
