/*
 * Dialog button handler that pauses the owner's alarm sound, stops vibration and sets alarmShown
 * to record that the alert was dismissed.
 */
package com.dalrador;

import android.content.DialogInterface;

final class StopPlaybackListener implements DialogInterface.OnClickListener{
	final ChooseStation owner;

	StopPlaybackListener(ChooseStation owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		this.owner.alarmPlayer.pause();
		this.owner.vibrator.cancel();
		this.owner.alarmShown  = true;
	}
}
