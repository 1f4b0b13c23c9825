/*
 * Dismisses the Gjxq progress dialog on any key while the sort direction dialog is open, returning
 * false so the dialog still processes the key.
 */
package com.dalrador;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class GjxqSortKeyCancelListener implements DialogInterface.OnKeyListener {
	final GjxqHandler handler;

	GjxqSortKeyCancelListener(GjxqHandler gjxqHandler) {
		this.handler = gjxqHandler;
	}

	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		AppUtil.dismissProgress(this.handler.activity);
		return false;
	}
}
