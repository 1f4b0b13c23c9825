/*
 * Start-side button of the search panel: opens the activity's favorite dialog with argument 0,
 * where the destination button passes 1.
 */
package com.dalrador;

import android.view.View;

final class PanelFirstModeClickListener implements View.OnClickListener {
	final SearchPanelClickListener owner;
	
	PanelFirstModeClickListener(SearchPanelClickListener owner){
		this.owner = owner;
	}
	@Override
	public final void onClick(View v) {
		owner.owner.showFavoriteDialog(0);
						
	}
	
}
