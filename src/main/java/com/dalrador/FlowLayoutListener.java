/*
 * After a layout pass, unregisters the listener held in the ViewFlow's globalLayoutListener field,
 * then selects the ViewFlow's saved currentIndex.
 */
package com.dalrador;

import android.view.ViewTreeObserver;

final class FlowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	FlowLayoutListener(ViewFlow viewflow) {
		view = viewflow;
	}

	@Override
	public final void onGlobalLayout() {
		view.getViewTreeObserver().removeGlobalOnLayoutListener(view.globalLayoutListener);
		view.setSelection(view.currentIndex);
	}

	final ViewFlow view;
}
