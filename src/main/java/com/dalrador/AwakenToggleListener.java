package com.dalrador;

import android.view.View;

/**
 * The keep-screen-on row toggles its checkbox as a tap on the box itself would.
 */
final class AwakenToggleListener implements View.OnClickListener {

    AwakenToggleListener(Systemseting systemseting) {
        settings = systemseting;
    }

    @Override
    public final void onClick(View view) {
        settings.thirdCheckBox.performClick();
    }

    final Systemseting settings;
}
