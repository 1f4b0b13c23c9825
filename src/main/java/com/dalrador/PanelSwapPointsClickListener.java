/*
 * Swaps start and destination on the search panel, exchanging both the box texts and their
 * latitude/longitude pairs.
 */
package com.dalrador;

import android.view.View;

final class PanelSwapPointsClickListener implements View.OnClickListener {
	final SearchPanelClickListener owner;
	
	PanelSwapPointsClickListener(SearchPanelClickListener owner){
		this.owner = owner;
	}
	@Override
	public final void onClick(View v) {
		// Both flags are cleared first, so each watcher skips the setText below instead of
		// starting a lookup, then re-arms.
		owner.owner.searchOnFromChange = false;
		owner.owner.searchOnToChange = false;
		String temp = owner.owner.toEdit.getText().toString();
		owner.owner.toEdit.setText(owner.owner.fromEdit.getText());
		owner.owner.fromEdit.setText(temp);
		
		// For example, from (1, 2) and to (3, 4) become from (3, 4) and to (1, 2).
		double lx = owner.owner.toLatitude;
		double ly = owner.owner.toLongitude;
		owner.owner.toLatitude = owner.owner.fromLatitude;
		owner.owner.toLongitude = owner.owner.fromLongitude;
		owner.owner.fromLatitude = lx;
		owner.owner.fromLongitude = ly;
	}
	
}
