/*
 * AMap counterpart of KaoPuOverlay for MapGjxq_GaoDe. It builds one OverlayItem per poiList entry
 * from its "point" GeoPoint and its "name", which fills both text fields.
 */
package com.dalrador;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.core.OverlayItem;
import com.amap.mapapi.map.ItemizedOverlay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class PoiOverlayGaoDe extends ItemizedOverlay {
	final MapGjxq_GaoDe map;

	private List items = new ArrayList();

	public PoiOverlayGaoDe(MapGjxq_GaoDe l_out, Drawable arg0,
			ArrayList poiList) {
		super(ItemizedOverlay.a(arg0));
		this.map = l_out;
		
		for (int i = 0; i < poiList.size(); ++i) {
			items.add(new OverlayItem(
					(GeoPoint) (((HashMap<String, Object>) poiList.get(i))
							.get("point")),
					(String) (((HashMap<String, Object>) poiList.get(i))
							.get("name")),
					(String) (((HashMap<String, Object>) poiList.get(i))
							.get("name"))));
		}
		this.b();
	}


	/**
	 * Reports the marker count, which is the size of items.
	 */
	@Override
	public int a() {
		return items.size();
	}
	/**
	 * Returns item i from items; i must be below the count from a().
	 */
	@Override
	protected OverlayItem a(int i) {
		return (OverlayItem) items.get(i);
	}

	@Override
	protected boolean b(int i) {
		AppUtil.showToast(map, ((OverlayItem) items.get(i)).c());
		map.mapView.h().b(
				((OverlayItem) items.get(i)).d());
		return true;
	}

}
