/*
 * Applies the end-point choice from the dialog that EndPoiSearchListener2 builds. The tapped row
 * index picks the matching entries from the parallel name, latitude and longitude lists, so the
 * coordinates become the selected point and the name goes into the end input. It then clears
 * isOnline and hides the end progress indicator.
 */
package com.dalrador;

import android.content.DialogInterface;

import android.view.View;
import java.util.ArrayList;

final class EndPoiDialogClick implements DialogInterface.OnClickListener {
	private final ArrayList latitudes;
	private final ArrayList longitudes;
	private final ArrayList names;
	final EndPoiSearchListener2 parent;

	EndPoiDialogClick(final EndPoiSearchListener2 parent, final ArrayList latitudes,
			final ArrayList longitudes, final ArrayList names) {
		this.parent = parent;
		this.latitudes = latitudes;
		this.longitudes = longitudes;
		this.names = names;
	}

	@Override
	public final void onClick(final DialogInterface dialogInterface, final int which) {
		// mapReady is cleared before the end text is set, matching the reverse-geocode path in
		// AddressSearchListener2.
		this.parent.owner.mapReady = false;
		this.parent.owner.selectedLatitude = (Double) this.latitudes.get(which);
		this.parent.owner.selectedLongitude = (Double) this.longitudes.get(which);
		this.parent.owner.endInput.setText((CharSequence) this.names.get(which));
		if (this.parent.owner.isOnline) {
			this.parent.owner.isOnline = false;
		}
		this.parent.owner.endProgress.setVisibility(View.INVISIBLE);
	}
}
