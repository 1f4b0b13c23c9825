/*
 * Opens the owner's my-places dialog with argument 1 when its view is tapped; SelectStartClick
 * passes 0 instead.
 */
package com.dalrador;

import android.view.View;

final class SelectEndClick implements View.OnClickListener {
	final Map_zdcx owner;

	SelectEndClick(final Map_zdcx map_zdcx) {
		this.owner = map_zdcx;
	}

	@Override
	public final void onClick(final View view) {
		this.owner.showMyPlacesDialog(1);
	}
}
