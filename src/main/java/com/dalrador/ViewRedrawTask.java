/*
 * Timer task that advances the view's state and then asks for a redraw with postInvalidate, which
 * may be called off the UI thread.
 */
package com.dalrador;

import java.util.TimerTask;

final class ViewRedrawTask extends TimerTask {
	PatternPasswordView view;

	ViewRedrawTask(PatternPasswordView view) {
		this.view = view;
	}

	@Override
	public void run() {
		view.updateState();
		view.postInvalidate();
	}

}
