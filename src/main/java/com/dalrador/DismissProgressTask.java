/*
 * Closes activity.progressDialog if one exists and is showing; run before any dialog was created,
 * it does nothing.
 */
package com.dalrador;

final class DismissProgressTask implements Runnable
{
	final GirdViewStart activity;

	DismissProgressTask(final GirdViewStart activity)
	{
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		if (null != activity.progressDialog && activity.progressDialog.isShowing())
		{
			activity.progressDialog.dismiss();
		}
	}
}
