/*
 * Too-short callback that hands the whole response to the activity's handleTooShortPattern.
 */
package com.dalrador;

final class TooShortResetListener implements PatternTooShortListener {
	PatternPasswordDemoActivity activity;
	TooShortResetListener(PatternPasswordDemoActivity activity) {
		this.activity = activity;
	}
	public final void onTooShort() {
		activity.handleTooShortPattern();
	}
}
