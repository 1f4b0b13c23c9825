/*
 * Click handler bound at construction to one fixed password string; each click passes that same
 * string to the activity's getClick.
 */
package com.dalrador;

import android.view.View;

final class PasswordClickListener implements View.OnClickListener {
	PatternPasswordDemoActivity activity;

	PasswordClickListener(PatternPasswordDemoActivity activity,
			String password) {
		this.activity = activity;
		this.password = password;
	}

	private final String password;

	public final void onClick(final View v) {
		activity.getClick(password);
	}
}
