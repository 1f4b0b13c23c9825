/*
 * Reacts to a line chosen in a spinner. It records the position, blanks the station's detail views
 * and reschedules timerTask. For a real line it fetches the line's duration details on a worker
 * thread and shows them through runOnUiThread. Position 0 counts as no line and only shows the
 * hint view.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

import app.net.query.DurationQuery;

final class DirectionSelectListener implements AdapterView.OnItemSelectedListener {

    final EnterStation station;

    DirectionSelectListener(EnterStation station) {
        this.station = station;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int pos, long id) {
        station.stationOffset = pos;
        station.titleView.setText(null);
        station.clockView.setText(null);
        station.addressView.setText(null);
        station.dateView.setText(null);
        station.distanceView.setText(null);
        station.initTimers();
        // timerTask runs at once and then every 500000 ms, about 8.3 minutes; initTimers runs
        // before it on each selection.
        station.timer.schedule(station.timerTask, 0, 500000);
        if (station.stationOffset != 0) {
            station.hintView.setVisibility(View.GONE);
            AppUtil.showProgress(station);
            station.initTTS();
            if (pos == 0) {
                station.lineNumber = station.codeList.get(pos);
            } else {
                // codeList has no prompt entry, so spinner position 3 selects codeList.get(2).
                station.lineNumber = station.codeList.get(pos - 1);
            }
            new Thread(() -> {
                DurationQuery durationQuery = new DurationQuery();
                durationQuery.setUserId(station.lineNumber);
                durationQuery.request();
                station.runOnUiThread(() -> {
                    if (durationQuery.getHasData()) {
                        // Each field sits in its own try, so a missing extras entry leaves the
                        // title blank but the distance view is still set.
                        try {
                            station.extraList = durationQuery.extras;
                            station.titleView.setText((CharSequence) station.extraList.get(0));
                        } catch (Exception e) {
                        }
                        try {
                            station.durationName = durationQuery.getName();
                            station.distanceView.setText(station.durationName);
                        } catch (Exception e2) {
                        }
                    }
                });
            }).start();
        } else {
            station.hintView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView arg0) {
    }
}
