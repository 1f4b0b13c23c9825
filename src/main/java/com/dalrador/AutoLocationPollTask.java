/*
 * Timer-thread tick that starts locationClient if it is not running, then posts what=1 to
 * messageHandler, which handles it on the handler's own thread. While locationClient is null it
 * returns without sending anything.
 */
package com.dalrador;

import android.os.Message;

import java.util.TimerTask;

final class AutoLocationPollTask extends TimerTask
{
	final AutoGpsDialogListener owner;

	AutoLocationPollTask(AutoGpsDialogListener autoGpsDialogListener)
	{
		this.owner = autoGpsDialogListener;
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
