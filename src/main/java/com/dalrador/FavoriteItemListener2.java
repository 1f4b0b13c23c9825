/*
 * Handles a pick in the favorites dialog. It parses fields 1 and 2 of the chosen entry, divides
 * each by a million and stores them as start (mode 0) or destination coordinates. It then sets
 * position and calls queryLocation with that point.
 */
package com.dalrador;

import android.content.DialogInterface;

final class FavoriteItemListener2 implements
		android.content.DialogInterface.OnClickListener {

	final FavoriteDialogListener parent;
	private final String myPlaces[];
	private final int mode;

	FavoriteItemListener2(FavoriteDialogListener listener,
			String as[], int i) {
		super();
		parent = listener;
		myPlaces = as;
		mode = i;
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		if (mode == 0) {
			// 1000000F is a float, but the division runs in double, so "39906000" becomes 39.906.
			parent.activity.myLatitude = Double
					.parseDouble(myPlaces[i].split("\\|")[1]) / 1000000F;
			parent.activity.myLongitude = Double
					.parseDouble(myPlaces[i].split("\\|")[2]) / 1000000F;
			// PoiSearchHandler case 4 reads position to pick a field: 0 fills the start field, 1
			// fills the destination field.
			parent.activity.position = 0;
			parent.activity.queryLocation(parent.activity.myLatitude,
					parent.activity.myLongitude);
		} else {
			parent.activity.endLatitude = Double
					.parseDouble(myPlaces[i].split("\\|")[1]) / 1000000F;
			parent.activity.endLongitude = Double
					.parseDouble(myPlaces[i].split("\\|")[2]) / 1000000F;
			parent.activity.position = 1;
			parent.activity
					.queryLocation(parent.activity.endLatitude,
							parent.activity.endLongitude);
		}
	}
}
