/*
 * Negative button of the drop-off dialog; it does nothing, so targetIndex and the alarm stay as
 * they were.
 */
package com.dalrador;

import android.content.DialogInterface;

final class StopCancelListener implements DialogInterface.OnClickListener {
	final StopClickListener owner;
	StopCancelListener(StopClickListener owner) {
		this.owner = owner;
	}
	public final void onClick(DialogInterface dialog, int which) {

	}
}
