/*
 * Builds a GISMap overlay of saved places from a list of maps, each holding a GeoPoint under
 * "point" and a label under "name". The items are created once, in the constructor. A tap shows
 * the item's c() in a toast and hands its d() to map.mapView.h().b(), and then reports the tap as
 * handled.
 */
package com.dalrador;

import android.graphics.drawable.Drawable;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.core.OverlayItem;
import com.amap.mapapi.map.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class FavoriteOverlay extends a_2 {

	private List items = new ArrayList();
	final GISMap map;

	public FavoriteOverlay(GISMap GISMap, Drawable drawable, ArrayList GPS) {
		super(a(drawable));
		map =GISMap;
		for (int i = 0; i < GPS.size(); i++) {
			OverlayItem overlayitem = new OverlayItem(
					(GeoPoint) ((HashMap) GPS.get(i)).get("point"),
					(String) ((HashMap) GPS.get(i)).get("name"),
					(String) ((HashMap) GPS.get(i)).get("name"));
			items.add(overlayitem);
		}
		// b() is called only after items holds every entry.
		b();
	}

	public int a() {
		return items.size();
	}

	protected boolean b(int arg0) {
		AppUtil.showToast(map, ((OverlayItem) items.get(arg0)).c());
		map.mapView.h()
				.b(((OverlayItem) items.get(arg0)).d());
		return true;
	}

	protected OverlayItem a(int arg0) {
		return (OverlayItem) items.get(arg0);
	}
}
