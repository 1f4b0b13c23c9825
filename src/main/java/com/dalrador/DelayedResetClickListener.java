/*
 * Click handler that clears the drawn pattern after a 200 ms delay and puts the activity's hint,
 * cancel label and reset button back to their starting state.
 */
package com.dalrador;

import android.view.View;

final class DelayedResetClickListener implements View.OnClickListener {
	PatternPasswordDemoActivity activity;
	DelayedResetClickListener(PatternPasswordDemoActivity activity) {
		this.activity = activity;
		this.delay = 200L;
	}
	public final void onClick(View v) {
		activity.patternView.clearPattern(delay);
		activity.hintView.setText("请绘制图案密码");
		activity.cancelButton.setText("取消");
		activity.resetState();
		activity.resetButton.setEnabled(false);
	}
	private final long delay;

}
