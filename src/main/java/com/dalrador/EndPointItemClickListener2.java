package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

import com.amap.mapapi.core.PoiItem;

import java.util.List;

final class EndPointItemClickListener2 implements AdapterView.OnItemClickListener {
	final SearchResultHandler parent;
	private final List items;

	EndPointItemClickListener2(SearchResultHandler parent, List items) {
		this.parent = parent;
		this.items = items;
	}

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
		// 4 is View.INVISIBLE: the bar hides but keeps its layout space.
		this.parent.map.secondaryLoadingBar.setVisibility(View.INVISIBLE);
		// Divided by 1,000,000; the string round trip leaves the double unchanged. toLatitude
		// gets d().b(), toLongitude d().a().
		this.parent.map.toLatitude = Double.parseDouble(String.valueOf(((PoiItem) this.items.get(position)).d().b() / 1000000.0D));
		this.parent.map.toLongitude = Double.parseDouble(String.valueOf(((PoiItem) this.items.get(position)).d().a() / 1000000.0D));
		// Cleared so the next end result list only re-arms showToDropDown instead of opening the
		// dropdown.
		if (this.parent.map.showToDropDown) {
			this.parent.map.showToDropDown = false;
		}
	}
}
