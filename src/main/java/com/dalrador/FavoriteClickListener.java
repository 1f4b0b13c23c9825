/*
 * Applies a saved favorite as the start when mode is 0, otherwise as the end, then calls searchAt
 * on its coordinates.
 */
package com.dalrador;

import android.content.DialogInterface;

final class FavoriteClickListener implements android.content.DialogInterface.OnClickListener {

	private final int mode;
	private final String[] parts;
	final MyLocationDialogListener dialog;

	FavoriteClickListener(MyLocationDialogListener parent, String[] latLon, int dialogMode) {
		dialog = parent;
		parts = latLon;
		mode = dialogMode;
	}

	public final void onClick(DialogInterface di, int index) {
		// parts keeps the same record order as the dialog items, so index matches; fields 1 and 2
		// are divided by 1E6, e.g. 116397000 gives 116.397.
		String lon = parts[index].split("\\|")[1];
		String lat = parts[index].split("\\|")[2];
		if (mode == 0) {
			dialog.activity.myLongitude = (Double.parseDouble(lon) / 1E6);
			dialog.activity.myLatitude = (Double.parseDouble(lat) / 1E6);
			// selectedIndex tells SearchResultHandler2's code 1 case which input gets the address
			// text: 0 the start, 1 the end.
			dialog.activity.selectedIndex = 0;
			dialog.activity.searchAt(dialog.activity.myLongitude, dialog.activity.myLatitude);
		} else {
			dialog.activity.targetLongitude = (Double.parseDouble(lon) / 1E6);
			dialog.activity.targetLatitude = (Double.parseDouble(lat) / 1E6);
			dialog.activity.selectedIndex = 1;
			dialog.activity.searchAt(dialog.activity.targetLongitude, dialog.activity.targetLatitude);
		}
	}

}
