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
		// The view with this id moves forward one page; the other one moves back.
		case 2131100138:
			activity.goNextPage();
			break;
		case 2131100137:
			activity.goPrevPage();
		}
	}
}
