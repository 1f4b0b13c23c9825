/*
 * Handles a pick from the start field's suggestion dropdown, which PoiSearchHandler case 5 fills.
 * It hides the start progress bar and stores the item's d().b() and d().a(), divided by 1E06, as
 * start latitude and longitude.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

import com.amap.mapapi.core.PoiItem;

import java.util.List;

final class StartItemClickListener3 implements AdapterView.OnItemClickListener {

	final PoiSearchHandler handler;
	private final List poiItems;

	StartItemClickListener3(PoiSearchHandler poisearchhandler, List list) {
		super();
		handler = poisearchhandler;
		poiItems = list;
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i,
			long l) {
		handler.activity.myProgressBar1.setVisibility(View.INVISIBLE);
		handler.activity.myLatitude = Double.parseDouble((new StringBuilder(String
				.valueOf(((PoiItem) poiItems.get(i)).d().b() / 1E06)))
				.toString());
		handler.activity.myLongitude = Double.parseDouble((new StringBuilder(String
				.valueOf(((PoiItem) poiItems.get(i)).d().a() / 1E06)))
				.toString());
		// With startLoading cleared, the next case 5 result only sets the flag again instead of
		// opening the dropdown.
		if (handler.activity.startLoading)
			handler.activity.startLoading = false;
	}
}
