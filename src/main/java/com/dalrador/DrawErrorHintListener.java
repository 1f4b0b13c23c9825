/*
 * Error callback that only replaces the activity's hint with a redraw prompt; the drawn pattern is
 * left as it is.
 */
package com.dalrador;

final class DrawErrorHintListener implements PatternErrorListener {
	PatternPasswordDemoActivity activity;
	DrawErrorHintListener(PatternPasswordDemoActivity activity) {
		this.activity = activity;
	}
	public final void onError() {
		activity.hintView.setText("绘制错误，请重绘");
	}
}
