package com.dalrador;

import android.view.View;

/**
 * Saves the traffic checkbox's new state to file_trafficshow, which AppUtil reads back.
 */
final class TrafficCheckListener implements View.OnClickListener {

    TrafficCheckListener(Systemseting systemseting) {
        settings = systemseting;
    }

    @Override
    public final void onClick(View view) {
        settings.showTrafficInfo = String.valueOf(settings.trafficCheckBox.isChecked());
        settings.saveFile("file_trafficshow", settings.showTrafficInfo);
    }

    final Systemseting settings;
}
