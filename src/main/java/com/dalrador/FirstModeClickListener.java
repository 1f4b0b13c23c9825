/*
 * Start-side button in the route dialog: opens the activity's location menu with argument 0, where
 * the destination button passes 1.
 */
package com.dalrador;

import android.view.View;

final class FirstModeClickListener implements View.OnClickListener{
	final RouteDialogClickListener owner;

	FirstModeClickListener(RouteDialogClickListener owner){
		this.owner = owner;
	}
	@Override
	public final void onClick(View v) {
		owner.owner.activity.showLocationMenu(0);
	}
	
}
