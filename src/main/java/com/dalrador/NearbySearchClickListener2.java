/*
 * Handles a pick in the category dialog by running a Baidu nearby POI search around a fixed point.
 * The clicked index selects the keyword from resultList, and results go to a new
 * PoiSearchResultListener.
 */
package com.dalrador;

import android.content.DialogInterface;
import android.view.View;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKSearch;

final class NearbySearchClickListener2 implements
		DialogInterface.OnClickListener {
	private final GeoPoint point;
	final CategoryChoiceListener owner;

	NearbySearchClickListener2(CategoryChoiceListener owner, GeoPoint point) {
		this.owner = owner;
		this.point = point;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		AppUtil.showProgress(owner.host.overlay.activity);
		owner.host.overlay.activity.infoPopup.setVisibility(View.GONE);
		// Overlays are cleared before searching, so old markers do not mix with the new results.
		owner.host.overlay.activity.mapView.getOverlays().clear();
		owner.host.overlay.activity.searchModule = new MKSearch();
		// Raised to 50 here, while the text watchers set 10; the static value from the last caller
		// applies.
		MKSearch.setPoiPageCapacity(50);
		owner.host.overlay.activity.searchModule.init(
				owner.host.overlay.activity.mapManager, new PoiSearchResultListener(
						owner.host.overlay.activity));
		// which must be a valid index into resultList, and 3000 is the radius around point.
		owner.host.overlay.activity.searchModule.poiSearchNearBy(
				owner.host.overlay.activity.resultList.get(which), point,
				3000);
		owner.host.overlay.activity.mapController.setCenter(point);
	}

}
