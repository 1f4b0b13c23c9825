/*
 * Checks the account and password typed on Zcdl and, when both are non-empty, shows progress and
 * starts a LoginThread so the sign-in runs off the UI thread.
 */
package com.dalrador;

import android.view.View;

final class LoginClickListener implements View.OnClickListener {

	final Zcdl activity;

	LoginClickListener(Zcdl loginActivity1) {
		super();
		activity = loginActivity1;
	}

	public final void onClick(View p4) {
		// When AppUtil reports no network, no field is read and no login starts.
		if (AppUtil.isNetworkAvailable(activity)) {

			activity.account = activity.accountView.getText().toString().trim();
			activity.password = activity.passwordView.getText().toString().trim();

			// Input is trimmed before the emptiness check, so input of only spaces is rejected
			// here.
			if ("".equals(activity.account)) {
				AppUtil.showToast(activity, "请输入账号");

			} else if ("".equals(activity.password)) {
				AppUtil.showToast(activity, "请输入密码");

			} else {

				AppUtil.showProgress(activity);
				activity.account = activity.account.trim();
				activity.password = activity.password.trim();

				// The thread reaches back through this listener to the activity, so account and
				// password must be set before start().
				new LoginThread(this).start();
			}
		}
	}
}
