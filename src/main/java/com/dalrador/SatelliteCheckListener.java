package com.dalrador;

import android.view.View;

/**
 * Saves the satellite checkbox's new state to file_satelliteshow, which AppUtil reads back.
 */
final class SatelliteCheckListener implements View.OnClickListener {

    SatelliteCheckListener(Systemseting systemseting) {
        settings = systemseting;
    }

    @Override
    public final void onClick(View view) {
        settings.trafficStateVal3 = String.valueOf(settings.satelliteCheckBox.isChecked());
        settings.saveFile("file_satelliteshow", settings.trafficStateVal3);
    }

    final Systemseting settings;
}
