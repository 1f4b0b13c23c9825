/*
 * Sends taps on XingCheTwo's previous and next buttons to its static page-step methods; any other
 * view id does nothing.
 */
package com.dalrador;

import android.view.View;

/** 分页点击监听器 */
final class XingCheTwoPageClickListener implements View.OnClickListener {

	final XingCheTwo owner;

	XingCheTwoPageClickListener(final XingCheTwo owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
			case R.id.prev_btn:
				XingCheTwo.showPreviousPage(owner);
				break;
			case R.id.next_btn:
				XingCheTwo.showNextPage(owner);
				break;
		}
	}
}
