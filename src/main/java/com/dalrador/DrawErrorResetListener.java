/*
 * Error callback that shows the redraw prompt and then asks the activity for its delayed
 * pattern-view update.
 */
package com.dalrador;

final class DrawErrorResetListener implements PatternErrorListener {
	PatternPasswordDemoActivity activity;
	DrawErrorResetListener(PatternPasswordDemoActivity activity) {
		this.activity = activity;
	}
	public final void onError() {
		activity.hintView.setText("绘制错误，请重绘");
		activity.delayUpdatePatternView();
	}
}
