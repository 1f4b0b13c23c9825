package com.belronex;

import android.content.Intent;
import android.view.View;

/**
 * Opens Publish with the zoom animation. overridePendingTransition must come right after
 * startActivity to apply.
 */
final class PublishOpenListener implements View.OnClickListener {
	final TaxiService owner;

	PublishOpenListener(TaxiService me) {
		this.owner = me;
	}

	@Override
	public final void onClick(View v) {
		owner.publishIntent=new Intent(owner,Publish.class);
		owner.startActivity(owner.publishIntent);
		owner.overridePendingTransition(R.anim.zoom_no,R.anim.zoom_out);
	}
}
