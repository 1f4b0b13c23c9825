/*
 * Handles a pick from the destination field's suggestion dropdown, which PoiSearchHandler case 6
 * fills. It hides the destination progress bar and stores the item's d().b() and d().a(), divided
 * by 1E06, as end latitude and longitude.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

import com.amap.mapapi.core.PoiItem;

import java.util.List;

final class EndItemClickListener3 implements AdapterView.OnItemClickListener {

	final PoiSearchHandler handler;
	private final List poiItems;

	EndItemClickListener3(PoiSearchHandler activity, List list) {
		super();
		handler = activity;
		poiItems = list;
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i,
			long l) {
		handler.activity.myProgressBar2.setVisibility(View.INVISIBLE);
		handler.activity.endLatitude = Double
				.parseDouble((new StringBuilder(
						String.valueOf(((PoiItem) poiItems.get(i))
								.d().b() / 1E06))).toString());
		handler.activity.endLongitude = Double
				.parseDouble((new StringBuilder(
						String.valueOf(((PoiItem) poiItems.get(i))
								.d().a() / 1E06))).toString());
		// With endLoading cleared, the next case 6 result only sets the flag again and does not
		// reopen the dropdown.
		if (handler.activity.endLoading)
			handler.activity.endLoading = false;
	}
}
