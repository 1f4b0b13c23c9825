/*
 * Destination-side button in the route dialog: opens the activity's location menu with argument 1,
 * where the start button passes 0.
 */
package com.dalrador;

import android.view.View;

final class SecondModeClickListener implements View.OnClickListener{
	final RouteDialogClickListener owner;

	SecondModeClickListener(RouteDialogClickListener owner){
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.owner.activity.showLocationMenu(1);
	}
	
}
