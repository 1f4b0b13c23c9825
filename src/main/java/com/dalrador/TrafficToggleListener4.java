package com.dalrador;

import android.view.View;

/**
 * The traffic row toggles its checkbox as a tap on the box itself would.
 */
final class TrafficToggleListener4 implements View.OnClickListener {

    TrafficToggleListener4(Systemseting systemseting) {
        settings = systemseting;
    }

    @Override
    public final void onClick(View view) {
        settings.trafficCheckBox.performClick();
    }

    final Systemseting settings;
}
