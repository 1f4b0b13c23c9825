package com.belronex;

import android.view.View;

final class PassengerExitListener implements View.OnClickListener {
	final PassengerAll owner;

	PassengerExitListener(PassengerAll me) {
		this.owner = me;
	}

	@Override
	public final void onClick(View v) {
		// Services stop before finish so the poll thread does not outlive the screen.
		owner.stopServices();
		owner.finish();
	}
}
