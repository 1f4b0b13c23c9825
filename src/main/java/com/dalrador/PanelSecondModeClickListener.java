/*
 * Destination-side button of the search panel: opens the activity's favorite dialog with argument
 * 1, where the start button passes 0.
 */
package com.dalrador;

import android.view.View;

final class PanelSecondModeClickListener implements View.OnClickListener {
	final SearchPanelClickListener owner;

	PanelSecondModeClickListener(SearchPanelClickListener owner){
		this.owner = owner;
	}
	@Override
	public final void onClick(View v) {
		
		owner.owner.showFavoriteDialog(1);
		
	}
	
}
