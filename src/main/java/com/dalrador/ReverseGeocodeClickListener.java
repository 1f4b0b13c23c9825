/*
 * Confirm handler for reverse-geocode picking. It hides the overlay, shows a progress indicator
 * and starts an MKSearch reverse geocode of the current map center, with results going to
 * AddressSearchListener. The map controls that MapMenuActionListener hid are not restored here.
 */
package com.dalrador;

import android.view.View;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKSearch;

final class ReverseGeocodeClickListener implements View.OnClickListener
{
	final MapMenuActionListener parent;

	ReverseGeocodeClickListener(MapMenuActionListener mapMenuActionListener)
	{
		this.parent = mapMenuActionListener;
	}

	@Override
	public final void onClick(View view)
	{
		this.parent.activity.horizontalLine.setVisibility(View.GONE);
		this.parent.activity.confirmButton.setVisibility(View.GONE);
		this.parent.activity.cancelButton.setVisibility(View.GONE);
		this.parent.activity.verticalLine.setVisibility(View.GONE);
		this.parent.activity.centerMark.setVisibility(View.GONE);
		AppUtil.showProgress(this.parent.activity);
		GeoPoint mapCenter = this.parent.activity.mapView.getMapCenter();
		MKSearch search = new MKSearch();
		// The MKSearch is a local object created on each click. It must be initialised with
		// mapManager and a listener before reverseGeocode is called.
		search.init(this.parent.activity.mapManager, new AddressSearchListener(this.parent.activity));
		search.reverseGeocode(mapCenter);
		// Stores the center in latitudeE6/longitudeE6 after the request starts.
		this.parent.activity.longitudeE6 = mapCenter.getLongitudeE6();
		this.parent.activity.latitudeE6 = mapCenter.getLatitudeE6();
	}
}
