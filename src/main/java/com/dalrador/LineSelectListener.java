/*
 * When a line is chosen on the ChooseStation screen, resets station lists and hides the route
 * views, records the choice and reloads the station spinner; position 0 does nothing.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

final class LineSelectListener implements AdapterView.OnItemSelectedListener {
    final ChooseStation station;

    LineSelectListener(ChooseStation chooseStation) {
        this.station = chooseStation;
    }

    @Override
    public final void onItemSelected(AdapterView arg0, View arg1, int position, long arg3) {
        if (position > 0) {
            AppUtil.showProgress(this.station);
            // cancelAlarm runs before the lists are replaced and the spinner is reloaded.
            this.station.cancelAlarm();
            this.station.alarmEnabled = true;
            this.station.transferList = new ArrayList();
            this.station.stationList = new ArrayList();
            this.station.stationList.add("\u8bf7\u9009\u62e9\u7ad9\u70b9");
            this.station.routeLayout.setVisibility(View.GONE);
            this.station.slipSwitch.setVisibility(View.GONE);
            // Station ids are zero-based: position 2 gives "1".
            this.station.selectedStationId = String.valueOf(position - 1);
            // The title is taken only when the direction list has entries, and position - 1 must
            // then fall within it.
            if (this.station.altDirectionList.size() > 0) {
                this.station.titleLabel.setText(this.station.altDirectionList.get(position - 1));
            }
            ChooseStation.loadSpinner(this.station, "spinner3");
        }
    }

    @Override
    public final void onNothingSelected(AdapterView arg0) {
    }
}
