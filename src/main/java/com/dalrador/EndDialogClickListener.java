/*
 * Handles a pick in the destination dialog opened by PoiSearchHandler case 8. It stores the chosen
 * item's coordinates as the route end and writes its name into the destination field. It then
 * hides the destination progress bar, which SearchClickListener6 requires to be hidden before it
 * starts a route.
 */
package com.dalrador;

import android.content.DialogInterface;

import android.view.View;
import com.amap.mapapi.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

final class EndDialogClickListener implements
		android.content.DialogInterface.OnClickListener {

	final PoiSearchHandler handler;
	/**
	 * poiItems and names are parallel lists, so the dialog index i selects the same entry in both.
	 */
	private final List poiItems;
	private final ArrayList names; 

	EndDialogClickListener(PoiSearchHandler poisearchhandler, List list,
			ArrayList arraylist) {
		super();
		handler = poisearchhandler;
		poiItems = list;
		names = arraylist;
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		// Cleared before setText below, so EndTextWatcher6 skips the search this text change would
		// otherwise start.
		handler.activity.mapReady = false;
		// Divides by 1E06, so 39906000 becomes 39.906; the string round trip gives back the same
		// double.
		handler.activity.endLatitude = Double
				.parseDouble((new StringBuilder(
						String.valueOf(((PoiItem) poiItems.get(i))
								.d().b() / 1E06))).toString());
		handler.activity.endLongitude = Double
				.parseDouble((new StringBuilder(
						String.valueOf(((PoiItem) poiItems.get(i))
								.d().a() / 1E06))).toString());
		handler.activity.actv2.setText((CharSequence) names.get(i));
		if (handler.activity.endLoading)
			handler.activity.endLoading = false;
		handler.activity.myProgressBar2.setVisibility(View.INVISIBLE);
	}
}
