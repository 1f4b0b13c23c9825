/*
 * Shared click handler for the two paging buttons. It routes by view id to the activity's
 * previous-page or next-page method and ignores any other id.
 */
package com.dalrador;

import android.view.View;

final class PageButtonListener implements View.OnClickListener {
	Paiban activity;

	PageButtonListener(Paiban activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		switch (v.getId()) {
		case R.id.oplog_prevbutton:
			activity.prevPage();
			break;
		case R.id.oplog_nextbutton:
			activity.nextPage();
			break;
		}
	}
}
