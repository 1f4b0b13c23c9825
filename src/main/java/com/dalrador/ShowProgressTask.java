/*
 * Creates a fresh spinner ProgressDialog, stores it in activity.progressDialog for
 * DismissProgressTask to close, and shows it. The dialog is cancelable, so back also closes it.
 */
package com.dalrador;

import android.app.ProgressDialog;

final class ShowProgressTask implements Runnable
{
	final GirdViewStart activity;

	ShowProgressTask(final GirdViewStart activity)
	{
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setMessage("正在连接网络请稍后");
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.show();
	}
}
