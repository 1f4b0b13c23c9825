/*
 * Applies the start-point choice from the dialog that StartPoiSearchListener2 builds. The row
 * index picks matching entries from the parallel lists: the coordinates become the current point
 * and the name goes into the start input. It then clears isSuggesting and hides the start progress
 * indicator. If the end input has text and its progress indicator is still shown, it goes straight
 * on to a POI search for that text in the owner's cityName. EndPoiSearchListener2 turns that
 * result into the end-point dialog.
 */
package com.dalrador;

import android.content.DialogInterface;

import android.view.View;
import com.baidu.mapapi.MKSearch;

import java.util.ArrayList;

final class StartPoiDialogClick implements DialogInterface.OnClickListener {
	private final ArrayList latitudes;
	private final ArrayList longitudes;
	private final ArrayList names;
	final StartPoiSearchListener2 parent;

	StartPoiDialogClick(final StartPoiSearchListener2 parent, final ArrayList latitudes,
			final ArrayList longitudes, final ArrayList names) {
		this.parent = parent;
		this.latitudes = latitudes;
		this.longitudes = longitudes;
		this.names = names; 
	} 

	
	@Override
	public final void onClick(final DialogInterface dialogInterface, final int which) {
		// needsLocationFix is cleared before the start text is set, matching the reverse-geocode
		// path in AddressSearchListener2.
		this.parent.owner.needsLocationFix = false;
		this.parent.owner.currentLatitude = (Double) this.latitudes.get(which);
		this.parent.owner.currentLongitude = (Double) this.longitudes.get(which);
		this.parent.owner.startInput.setText((CharSequence) this.names.get(which));
		if (this.parent.owner.isSuggesting) {
			this.parent.owner.isSuggesting = false;
		}
		this.parent.owner.startProgress.setVisibility(View.INVISIBLE);
		// With an end point typed in, go on to look it up in the current city
		if (!"".equals(this.parent.owner.endInput.getText().toString()) && this.parent.owner.endProgress.isShown()) {
			// EndPoiSearchListener2 dismisses this progress indicator on both its success and
			// failure paths.
			AppUtil.showProgress(this.parent.owner);
			final MKSearch mkSearch = new MKSearch();
			mkSearch.init(this.parent.owner.mapManager, new EndPoiSearchListener2(this.parent.owner));
			mkSearch.poiSearchInCity(this.parent.owner.cityName, this.parent.owner.endInput.getText().toString());
		}
	}
}
