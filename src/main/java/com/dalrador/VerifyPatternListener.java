/*
 * Verification callback. A pattern the view accepts finishes setup when mode is 1 and otherwise
 * opens the pattern demo; a rejected pattern goes to onVerifyFailed.
 */
package com.dalrador;

final class VerifyPatternListener implements PatternCompleteListener {
	PatternPasswordDemoActivity activity;
	VerifyPatternListener(PatternPasswordDemoActivity activity) {
		this.activity = activity;
	}
	public final void onComplete(String pattern) {
		if (activity.patternView.checkPassword(pattern)) {
			if (activity.mode == 1) {
				activity.finishSetup();
			} else {
				activity.startPatternPasswordDemo();
			}
		} else {
			activity.onVerifyFailed();
		}
	}
}
