/*
 * A dialog click pauses mediaPlayer, cancels vibration and sets initialized, which
 * StationMessageHandler checks before raising the arrival alarm again.
 */
package com.dalrador;

import android.content.DialogInterface;

final class PauseDialogListener implements DialogInterface.OnClickListener {

    final EnterStation station;

    PauseDialogListener(EnterStation station) {
        this.station = station;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        station.mediaPlayer.pause();
        station.vibrator.cancel();
        station.initialized = true;
    }
}
