package com.belronex;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Runs for every key event in the phone dialog, and each one starts an upload with an empty
 * number. phone holds the imei given to showPhoneDialog.
 */
final class DialogKeyListener implements DialogInterface.OnKeyListener {
	private final String phone;
	DialogKeyListener(String phone) {
		this.phone=phone;
	}
	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		PhoneDialogs.uploadPhone(phone,"");
		return false;
	}
}
