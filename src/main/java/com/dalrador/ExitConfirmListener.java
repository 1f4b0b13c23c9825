package com.dalrador;

import android.content.DialogInterface;

final class ExitConfirmListener implements DialogInterface.OnClickListener {

    final Systemseting settings;

    ExitConfirmListener(Systemseting settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        settings.finish();
    }
}
