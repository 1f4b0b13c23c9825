package com.dalrador;

import android.view.View;

/**
 * The satellite row toggles its checkbox as a tap on the box itself would.
 */
final class SatelliteToggleListener implements View.OnClickListener {

    SatelliteToggleListener(Systemseting systemseting) {
        settings = systemseting;
    }

    @Override
    public final void onClick(View view) {
        settings.satelliteCheckBox.performClick();
    }

    final Systemseting settings;
}
