/*
 * Shows one marker per poiList entry on the Baidu map for MapGjxq; tapping a marker toasts its
 * name and animates the map to it.
 */
package com.dalrador;

import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.ItemizedOverlay;
import com.baidu.mapapi.OverlayItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class KaoPuOverlay extends ItemizedOverlay {
	final MapGjxq map;

	private List items = new ArrayList();

	public KaoPuOverlay(MapGjxq l_out, Drawable arg0,
			ArrayList poiList) {
		super(ItemizedOverlay.boundCenterBottom(arg0));
		this.map = l_out;
		// Each entry must be a HashMap holding a GeoPoint under "point" and a String under "name";
		// the name serves as both title and snippet.
		for (int i = 0; i < poiList.size(); ++i) {
			items.add(new OverlayItem(
					(GeoPoint) (((HashMap<String, Object>) poiList.get(i))
							.get("point")),
					(String) (((HashMap<String, Object>) poiList.get(i))
							.get("name")),
					(String) (((HashMap<String, Object>) poiList.get(i))
							.get("name"))));
		}
		// populate() runs after items is filled, since the base class builds its markers through
		// size() and createItem().
		this.populate();
	}

	@Override
	protected OverlayItem createItem(int i) {
		return (OverlayItem) items.get(i);
	}

	@Override
	protected boolean onTap(int i) {
		Toast.makeText(map, ((OverlayItem) items.get(i)).getSnippet(),
				Toast.LENGTH_SHORT).show();

		map.mapView.getController().animateTo(
				((OverlayItem) items.get(i)).getPoint());
		// Returning true marks the tap as handled.
		return true;
	}

	@Override
	public int size() {
		return items.size();
	}

}
