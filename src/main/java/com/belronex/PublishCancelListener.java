package com.belronex;

import android.view.View;

/**
 * Back button on Publish; it closes the form without sending anything.
 */
final class PublishCancelListener implements View.OnClickListener {
	final Publish owner;

	PublishCancelListener(Publish me) {
		this.owner = me;
	}

	@Override
	public final void onClick(View v) {
		owner.finish();
	}
}
