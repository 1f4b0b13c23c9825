package com.dalrador;

import android.content.DialogInterface;

final class PlaybackDismissListener implements DialogInterface.OnClickListener {

    final Zjcl activity;

    PlaybackDismissListener(Zjcl activity) {
	this.activity = activity;
    }

    /**
     * Stops sound and vibration and marks the alert as handled, so it does not fire again while
     * one stop away.
     */
    public final void onClick(DialogInterface dialog, int which) {
	activity.alertPlayer.pause();
	activity.vibrator.cancel();
	activity.alertTriggered = true;
    }

}
