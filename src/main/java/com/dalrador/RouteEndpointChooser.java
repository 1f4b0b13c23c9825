/*
 * Applies a saved-place choice as the route's start or end. Each option is a pipe-separated string
 * whose second and third fields are latitude and longitude in E6 units. The chosen pair is
 * reverse-geocoded through AddressSearchListener2 and also stored in degrees. mode 0 writes the
 * current pair and sets pageIndex to 0, and any other mode writes the selected pair with pageIndex
 * 1. pageIndex tells the geocode callback which input to fill.
 */
package com.dalrador;

import android.content.DialogInterface;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKSearch;

final class RouteEndpointChooser implements DialogInterface.OnClickListener {
	private final int mode;
	private final String[] options;
	final LocationChoiceDialogListener host;

	RouteEndpointChooser(final LocationChoiceDialogListener host,
			final String[] options, final int mode) {
		this.host = host;
		this.options = options;
		this.mode = mode;
	} 

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// Fields 1 and 2 of an option hold latitude and longitude in E6 units
		final String latitudeE6 = this.options[which].split("\\|")[1];
		// An option with fewer than three fields throws on this index, and a non-integer field
		// throws in parseInt below.
		final String longitudeE6 = this.options[which].split("\\|")[2];
		final MKSearch search = new MKSearch();
		search.init(this.host.activity.mapManager, new AddressSearchListener2(this.host.activity));
		// pageIndex is assigned after the request starts; the callback reads it when the result
		// arrives.
		search.reverseGeocode(new GeoPoint(Integer.parseInt(latitudeE6), Integer.parseInt(longitudeE6)));
		if (this.mode == 0) {
			// E6 to degrees: "31230416" becomes 31.230416.
			this.host.activity.currentLatitude = Double.parseDouble(latitudeE6) / 1.0E06d;
			this.host.activity.currentLongitude = Double.parseDouble(longitudeE6) / 1.0E06d;
			this.host.activity.pageIndex=0;
		} else {
			this.host.activity.selectedLatitude = Double.parseDouble(latitudeE6) / 1.0E06d;
			this.host.activity.selectedLongitude = Double.parseDouble(longitudeE6) / 1.0E06d;
			this.host.activity.pageIndex=1;
		}
	}
}
