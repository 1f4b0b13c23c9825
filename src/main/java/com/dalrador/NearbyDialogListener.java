package com.dalrador;

import android.content.DialogInterface;
import android.view.View;

import com.baidu.mapapi.MKSearch;

final class NearbyDialogListener implements android.content.DialogInterface.OnClickListener {
	final CategoryItemClickListener2 panel;

	NearbyDialogListener(CategoryItemClickListener2 parent) {
		panel = parent;
	}

	/**
	 * The tapped index picks the keyword from historyList, so the dialog items must be in
	 * historyList order.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		AppUtil.showProgress(panel.parent.owner.host);
		MapGridPoibutton.popupView.setVisibility(View.GONE);
		// Old overlays are cleared before searching so only this search's markers remain.
		panel.parent.owner.host.mapView.getOverlays().clear();
		MKSearch mkSearch = new MKSearch();
		MKSearch.setPoiPageCapacity(50);
		mkSearch.init(panel.parent.owner.host.mapManager, new PoiResultListener(panel.parent.owner.host));
		// Search within 3000 m of the current center for the chosen category
		mkSearch.poiSearchNearBy((String) panel.parent.owner.host.historyList.get(which),
				panel.parent.owner.host.centerPoint, 3000);
		panel.parent.owner.host.mapController.setCenter(panel.parent.owner.host.centerPoint);

	}

}
