/*
 * Handles a tap in the start-field suggestion dropdown. It hides loadingBar, stores the tapped
 * PoiItem's point in fromLatitude and fromLongitude, and clears showFromDropDown.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

import com.amap.mapapi.core.PoiItem;

import java.util.List;

final class StartPointItemClickListener2 implements AdapterView.OnItemClickListener {
	final SearchResultHandler parent;
	private final List items;

	StartPointItemClickListener2(SearchResultHandler parent, List items) {
		this.parent = parent;
		this.items = items;
	}

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
		this.parent.map.loadingBar.setVisibility(View.INVISIBLE);
		// Divided by 1,000,000; the string round trip leaves the double unchanged. fromLatitude
		// gets d().b(), fromLongitude d().a().
		this.parent.map.fromLatitude = Double.parseDouble(String.valueOf(((PoiItem) this.items.get(position)).d().b() / 1000000.0D));
		// position indexes items directly, because the dropdown rows were built from this list in
		// the same order.
		this.parent.map.fromLongitude = Double.parseDouble(String.valueOf(((PoiItem) this.items.get(position)).d().a() / 1000000.0D));
		// With the flag false, the next start-field result list only sets it back to true instead
		// of calling showDropDown.
		if (this.parent.map.showFromDropDown) {
			this.parent.map.showFromDropDown = false;
		}
	}
}
