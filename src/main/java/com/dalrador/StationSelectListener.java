/*
 * Handles the station spinner on ChooseStation. The first entry is ignored, the second shows the
 * route layout and cover flow directly, and any later entry starts a RouteRefreshTask polling on a
 * new Timer.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

import java.util.Timer;

final class StationSelectListener implements AdapterView.OnItemSelectedListener {
    final ChooseStation station;

    StationSelectListener(ChooseStation chooseStation) {
        this.station = chooseStation;
    }

    @Override
    public final void onItemSelected(AdapterView arg0, View arg1, int position, long arg3) {
        if (position > 0) {
            this.station.alarmShown = false;
            this.station.firstLoad = true;
            // Saved for RouteRefreshTask, which sends it as the user name value.
            this.station.tickCount = position;
            if (position == 1) {
                // cancelAlarm is called in both branches before any new Timer is created.
                this.station.cancelAlarm();
                this.station.alarmEnabled = true;
                this.station.routeLayout.setVisibility(View.VISIBLE);
                ChooseStation.showCoverFlow(this.station, this.station.tickCount);
                return;
            }
            this.station.slipSwitch.setVisibility(View.VISIBLE);
            AppUtil.showProgress(this.station);
            this.station.cancelAlarm();
            this.station.alarmEnabled = true;
            this.station.alarmTask = new RouteRefreshTask(this);
            this.station.alarmTimer = new Timer();
            // First run after 1000 ms, then every 5000 ms until the timer is cancelled.
            this.station.alarmTimer.schedule(this.station.alarmTask, 1000, 5000);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView arg0) {
    }
}
