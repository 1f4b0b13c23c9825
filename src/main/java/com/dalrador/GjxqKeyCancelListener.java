/*
 * Dismisses the progress dialog on any key in the direction dialog; returning false leaves the key
 * to the dialog, so Back still closes it.
 */
package com.dalrador;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class GjxqKeyCancelListener implements DialogInterface.OnKeyListener {
	final GjxqHandler handler;

	GjxqKeyCancelListener(GjxqHandler gjxqHandler) {
		this.handler = gjxqHandler;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode,KeyEvent event) {
		AppUtil.dismissProgress(this.handler.activity);
		return false;
	}
}
