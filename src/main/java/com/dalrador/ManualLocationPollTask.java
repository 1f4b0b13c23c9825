/*
 * Timer-thread tick used by the manual GPS path. It starts locationClient if it is not running and
 * posts what=1 to messageHandler. While locationClient is null it returns without sending
 * anything.
 */
package com.dalrador;

import android.os.Message;

import java.util.TimerTask;

final class ManualLocationPollTask extends TimerTask
{
	final ManualGpsDialogListener owner;

	ManualLocationPollTask(ManualGpsDialogListener manualGpsDialogListener)
	{
		this.owner = manualGpsDialogListener;
	}

	@Override
	public final void run()
	{
		Message message = new Message();
		try
		{
			if (this.owner.toggle.activity.locationClient == null)
				return;
			// An exception from start is swallowed, so the message is still sent.
			if (!this.owner.toggle.activity.locationClient.isStarted())
				this.owner.toggle.activity.locationClient.start();
		}
		catch (Exception e)
		{
		}
		message.what = 1;
		this.owner.toggle.activity.messageHandler.sendMessage(message);
	}
}
