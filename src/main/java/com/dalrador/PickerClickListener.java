/*
 * Click handler that ignores the clicked view and calls the activity's showMyPlaceDialog with 1.
 */
package com.dalrador;

import android.view.View;

final class PickerClickListener implements android.view.View.OnClickListener {

	final Map_zdcx_GaoDe activity;

	PickerClickListener(Map_zdcx_GaoDe activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.showMyPlaceDialog(1);
	}
}
