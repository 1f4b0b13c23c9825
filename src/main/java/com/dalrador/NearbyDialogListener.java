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
	 * The tapped index picks the keyword from resultList, so the dialog items must be in
	 * resultList order.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		AppUtil.showProgress(panel.parent.overlay.button);
		MapGridPoibutton.popupView.setVisibility(View.GONE);
		// Old overlays are cleared before searching so only this search's markers remain.
		panel.parent.overlay.button.mapView.getOverlays().clear();
		MKSearch mkSearch = new MKSearch();
		MKSearch.setPoiPageCapacity(50);
		mkSearch.init(panel.parent.overlay.button.mapManager, new PoiResultListener(panel.parent.overlay.button));
		// Search within 3000 m of the current center for the chosen category
		mkSearch.poiSearchNearBy((String) panel.parent.overlay.button.resultList.get(which),
				panel.parent.overlay.button.centerPoint, 3000);
		panel.parent.overlay.button.mapController.setCenter(panel.parent.overlay.button.centerPoint);

	}

}
