/*
 * Silences the arrival alarm from its dialog by pausing the player and cancelling vibration. It
 * then sets alarmSuppressed, which StopConfirmListener clears when a new stop is chosen.
 */
package com.dalrador;

import android.content.DialogInterface;

final class LocationStopListener implements android.content.DialogInterface.OnClickListener {
	final EnterStation_StationName station;
	LocationStopListener(EnterStation_StationName name) {
		station = name;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		station.mediaPlayer.pause();
		station.vibrator.cancel();
		station.alarmSuppressed = true;
	}
}
