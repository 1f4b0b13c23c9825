/*
 * The cancel button runs no code of its own; the dialog's standard button handling closes it
 * without calling.
 */
package com.belronex;

import android.content.DialogInterface;

/**
 * 取消拨打电话
 */
final class CancelDialogListener implements DialogInterface.OnClickListener {
    final DriverOverlay overlay;

    CancelDialogListener(DriverOverlay a) {
        this.overlay = a;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
