/*
 * Map overlay that turns a list of place maps into markers and shows a place's name in a short
 * toast when its marker is tapped.
 */
package com.dalrador;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.ItemizedOverlay;
import com.baidu.mapapi.OverlayItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OverItemT extends ItemizedOverlay {
	private List GeoList = new ArrayList();
	private Context mContext;

	public OverItemT(Drawable defaultMarker, Context context, ArrayList list) {
		// boundCenterBottom anchors each marker's bottom centre on its point.
		super(boundCenterBottom(defaultMarker));
		mContext = context;
		for (int i = 0; i < list.size(); i++) {
			// Each entry must map "point" to a GeoPoint and hold non-null "address" and "name".
			// The address becomes the item title and the name its snippet.
			HashMap map = (HashMap) list.get(i);
			GeoPoint point = (GeoPoint) map.get("point");
			GeoList.add(new OverlayItem(point, map.get("address").toString(), map.get("name")
					.toString()));
		}
		// populate must come after GeoList is filled, since it reads the items through size and
		// createItem.
		populate();
	}

	@Override
	protected OverlayItem createItem(int i) {
		return ((OverlayItem) GeoList.get(i));
	}

	@Override
	public int size() {
		return GeoList.size();
	}

	@Override
	protected boolean onTap(int i) {
		Toast.makeText(mContext, ((OverlayItem) GeoList.get(i)).getSnippet(), Toast.LENGTH_SHORT)
				.show();
		// Returning true marks the tap as handled.
		return true;
	}

}
