/*
 * Routes clicks from Xingche's next and previous buttons to its page-turn methods; clicks from any
 * other view are ignored.
 */
package com.dalrador;

import android.view.View;

final class ScheduleClickListener implements View.OnClickListener {

	final Xingche activity;

	ScheduleClickListener(Xingche xingche1) {
		super();
		activity = xingche1;
	}

	public final void onClick(View p3) {
		switch (p3.getId()) {
		default:
			break;
		case R.id.next_btn:
			Xingche.showNextPage(activity);
			break;
		case R.id.prev_btn:
			Xingche.showPreviousPage(activity);
		}
	}
}
