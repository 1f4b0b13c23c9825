package com.dalrador;

import android.view.View;

/**
 * Saves the keep-screen-on checkbox's new state to file_awakenscreen, which AppUtil reads back.
 */
final class AwakenCheckListener implements View.OnClickListener {

    AwakenCheckListener(Systemseting systemseting) {
        settings = systemseting;
    }

    @Override
    public final void onClick(View view) {
        settings.wakeupStateVal4 = String.valueOf(settings.thirdCheckBox.isChecked());
        settings.saveFile("file_awakenscreen", settings.wakeupStateVal4);
    }

    final Systemseting settings;
}
