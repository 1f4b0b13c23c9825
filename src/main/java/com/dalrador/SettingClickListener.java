/*
 * Click handler that opens SettingPassword with FLAG_ACTIVITY_CLEAR_TOP, so an instance already in
 * the task is brought forward and the activities above it are closed.
 */
package com.dalrador;

import android.content.Intent;
import android.view.View;

final class SettingClickListener implements View.OnClickListener {
	PatternPasswordDemoActivity activity;
	SettingClickListener(PatternPasswordDemoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(final View v) {
		final Intent intent = new Intent(activity, SettingPassword.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
	}
}
