/*
 * Acts on the two-entry menu opened for a tapped row: choice 0 loads the row's item through
 * Gjxq.loadItem and choice 1 searches by the row's entry in names.
 */
package com.dalrador;

import android.content.DialogInterface;

final class GjxqItemChoiceListener implements DialogInterface.OnClickListener {
	final GjxqItemClickDialog dialog;

	private final int position;

	GjxqItemChoiceListener(GjxqItemClickDialog gjxqItemClickDialog, int i) {
		this.dialog = gjxqItemClickDialog;
		position = i;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			Gjxq.loadItem(this.dialog.activity, position);
		} else if (which == 1) {
			Gjxq.searchByName(this.dialog.activity, (String) this.dialog.activity.names.get(position));
		}
	}
}
