/*
 * Sends taps on XingCheThree's previous and next buttons to its static page-step methods, showing
 * a short toast first; any other view id is ignored.
 */
package com.dalrador;

import android.view.View;

/** 分页点击监听器 */
final class XingCheThreePageClickListener implements View.OnClickListener {
	final XingCheThree owner;

	XingCheThreePageClickListener(XingCheThree child) {
		owner = child;
	}

	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
			case R.id.prev_btn:
				AppUtil.showToast(owner, "上一页");
				XingCheThree.showPreviousPage(owner);
				break;
			case R.id.next_btn:
				AppUtil.showToast(owner, "下一页");
				XingCheThree.showNextPage(owner);
				break;
		}
	}
}
