/*
 * Worker runnable that stores activity.amapSearch.a(latitude, longitude) in activity.pendingList
 * and then posts a result code to activity.resultHandler. The code is 0 when the list has entries,
 * and 1 when it is null or empty or the call throws.
 */
package com.dalrador;

import android.os.Message;

final class BusSearchTask implements Runnable
{
	final GirdViewStart activity;

	private final double latitude;

	private final double longitude;

	BusSearchTask(final GirdViewStart activity, final double latitude, final double longitude)
	{
		this.activity  = activity;

		this.latitude  = latitude;
		this.longitude = longitude;
	}

	@Override
	public final void run()
	{
		try
		{
			activity.pendingList = activity.amapSearch.a(latitude, longitude);

			if (null == activity.pendingList || activity.pendingList.size() <= 0)
			{
				activity.resultHandler.sendMessage(Message.obtain(activity.resultHandler, 1));
			}
			else
			{
				activity.resultHandler.sendMessage(Message.obtain(activity.resultHandler, 0));
			}
		}
		catch (Exception e)
		{
			activity.resultHandler.sendMessage(Message.obtain(activity.resultHandler, 1));
		}
	}
}
