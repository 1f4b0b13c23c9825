/*
 * Reset click handler that first cancels any pending delayed pattern-view update and then
 * reinitialises the pattern lock.
 */
package com.dalrador;

import android.view.View;

final class ResetClickListener2 implements View.OnClickListener {
	PatternPasswordDemoActivity activity;
	ResetClickListener2(PatternPasswordDemoActivity activity) {
		this.activity = activity;
	}
	public final void onClick(View v) {
		activity.cancelDelayUpdatePatternView();
		activity.initPatternLock();
	}
}
