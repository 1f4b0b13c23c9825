package com.belronex;

import android.content.Intent;
import android.view.View;

/**
 * Opens PassengerAll with the zoom animation and keeps the intent in passengerIntent. The
 * transition call must follow startActivity.
 */
final class PassengerOpenListener implements View.OnClickListener {
	final TaxiService owner;

	PassengerOpenListener(TaxiService me) {
		this.owner = me;
	}

	@Override
	public final void onClick(View v) {
		owner.passengerIntent=new Intent(owner,PassengerAll.class);
		owner.startActivity(owner.passengerIntent);
		owner.overridePendingTransition(R.anim.zoom_no,R.anim.zoom_out);
	}
}
