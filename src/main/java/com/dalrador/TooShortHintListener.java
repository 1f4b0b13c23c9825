/*
 * Too-short callback that only shows a hint asking for at least four points.
 */
package com.dalrador;

final class TooShortHintListener implements PatternTooShortListener {
	PatternPasswordDemoActivity activity;
	TooShortHintListener(PatternPasswordDemoActivity activity) {
		this.activity = activity;
	}
	public final void onTooShort() {
		activity.hintView.setText("请拖动4个点以上");
	}
}
