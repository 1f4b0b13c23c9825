package com.dalrador;

import android.content.DialogInterface;

final class ExitCancelListener implements DialogInterface.OnClickListener {

    final Systemseting settings;

    ExitCancelListener(Systemseting settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes only the dialog; the settings stay open.
        dialog.dismiss();
    }
}
