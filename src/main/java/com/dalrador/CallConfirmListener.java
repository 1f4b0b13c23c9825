/*
 * Handles the confirm button of a call dialog: it closes the dialog, shows progress on the owning
 * activity and starts a background thread that looks up the number and dials it.
 */
package com.dalrador;

import android.app.Dialog;
import android.view.View;

final class CallConfirmListener implements View.OnClickListener{
	
	private final Dialog dialog;
	final ChooseStationHandler2 owner;
	
	CallConfirmListener(ChooseStationHandler2 owner, Dialog parent) {
		this.owner = owner;
		this.dialog = parent;
	}

	@Override
	public final void onClick(View v) {
		this.dialog.dismiss();
		AppUtil.showProgress(this.owner.activity);
		PhoneCallThread  queryThread = new PhoneCallThread(this);	
		queryThread.start();
	}
}
