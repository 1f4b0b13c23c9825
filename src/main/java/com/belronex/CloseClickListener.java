/*
 * Handles the close button by calling stopTracking() on the driver list screen before finishing
 * it.
 */
package com.belronex;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {

	final DirversAll activity;

	CloseClickListener(DirversAll dirversAll) {
		activity=dirversAll;
	}

	public void onClick(View v) {
		activity.stopTracking();
		activity.finish();
	}

}
