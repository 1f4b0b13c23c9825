/*
 * Opens the owner's my-places dialog with argument 0 when its view is tapped; SelectEndClick
 * passes 1 instead.
 */
package com.dalrador;

import android.view.View;

final class SelectStartClick implements View.OnClickListener {
	final Map_zdcx owner;

	SelectStartClick(final Map_zdcx map_zdcx) {
		this.owner = map_zdcx;
	}

	@Override
	public final void onClick(final View view) {
		this.owner.showMyPlacesDialog(0);
	}
}
