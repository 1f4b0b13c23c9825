/*
 * Handles a choice in the direction spinner for the chosen line. It sets statusCode from the
 * position, loads the line's title from the duration query and its stop names and total distance
 * from the schedule query, then rebuilds the start spinner. Both queries run on one worker thread
 * and post UI changes with runOnUiThread. When the schedule query fails, the line spinner is reset
 * to the first line and its directions are reloaded.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

import app.net.query.DurationQuery;
import app.net.query.RouteItemsQuery;
import app.net.query.ScheduleQuery;

final class StopSelectListener implements AdapterView.OnItemSelectedListener {

    final EnterStation station;

    StopSelectListener(EnterStation station) {
        this.station = station;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int pos, long id) {
        // With no line chosen, the start spinner is rebuilt and nothing is fetched.
        if (station.stationOffset == 0) {
            AppUtil.showToast(station, "请选择线路");
            station.setupStartSpinner();
            return;
        }
        // statusCode is reset to 0 here and set to pos - 1 later on the worker, so position 1
        // gives 0 and position 2 gives 1; position 0 keeps 0.
        station.statusCode = "0";
        new Thread(() -> {
            if (pos > 0) {
                station.statusCode = String.valueOf(pos - 1);
                DurationQuery durationQuery = new DurationQuery();
                durationQuery.setUserId(station.lineNumber);
                durationQuery.request();
                station.runOnUiThread(() -> {
                    if (durationQuery.getHasData()) {
                        try {
                            station.extraList = durationQuery.extras;
                            // The title uses extras entry pos - 1; an out-of-range index is
                            // swallowed and leaves the title blank.
                            station.titleView.setText((CharSequence) station.extraList.get(pos - 1));
                        } catch (Exception e) {
                        }
                    }
                });
            }
            ScheduleQuery scheduleQuery = new ScheduleQuery();
            scheduleQuery.setLineId(station.lineNumber);
            scheduleQuery.setDay(station.statusCode);
            scheduleQuery.fetch();

            if (scheduleQuery.isSuccess()) {
                station.runOnUiThread(() -> {
                    station.startStations = scheduleQuery.getNames();
                    station.distance = scheduleQuery.getTotal();
                    // The prompt is inserted at index 0, the entry RouteSelectListener2 treats as
                    // no choice.
                    station.startStations.add(0, "请选择站点");
                    if (station.distance != 0) {
                        // distance is divided by 1000 for the distance text, and the minutes are
                        // distance / 20000 * 100, truncated: 12000 shows 12.0 and 60 minutes. A
                        // distance of 0 leaves both views unchanged.
                        station.dateView.setText(String.valueOf(Double.toString(((double) station.distance) / 1000.0d)) + "公里");
                        station.addressView.setText(" 耗时" + Integer.toString((int) ((((double) station.distance) / 20000.0d) * 100.0d)) + "分钟");
                    }
                    station.setupStartSpinner();
                });
            } else {
                // The fallback mirrors DirectionLoadHandler: back to the first line and its two
                // directions, when the query returns them.
                station.runOnUiThread(() -> {
                    AppUtil.showToast(station, "此线路无信息\n请重新选择");
                    station.lineNumber = station.codeList.get(0);
                    station.lineSpinner.setSelection(0);
                });
                RouteItemsQuery itemsQuery = new RouteItemsQuery();
                itemsQuery.setRouteId(station.codeList.get(0));
                itemsQuery.fetch();
                station.runOnUiThread(() -> {
                    station.directionInfos = itemsQuery.getItems();
                    station.directionItems.clear();
                    station.directionItems.add(0, "请选择方向");
                    if (station.directionInfos != null && station.directionInfos.size() >= 2) {
                        station.directionItems.add((String) station.directionInfos.get(0));
                        station.directionItems.add((String) station.directionInfos.get(1));
                    }
                    station.setupDirectionSpinner();
                });
            }
            AppUtil.dismissProgress(station);
        }).start();
    }

    @Override
    public final void onNothingSelected(AdapterView arg0) {
    }
}
