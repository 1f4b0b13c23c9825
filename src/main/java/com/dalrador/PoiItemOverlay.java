/*
 * Draws one map marker per POI record and shows a shared info popup for the tapped marker. The
 * constructor copies each record's point, address and name into OverlayItems, with the address as
 * title and the name as snippet. It then calls populate, so the base overlay reads the items
 * through createItem and size. Tapping a marker stores its point on the owner, places the static
 * popup above it, centres the map there and wires the popup's buttons.
 */
package com.dalrador;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.ItemizedOverlay;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.OverlayItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class PoiItemOverlay extends ItemizedOverlay {
	Context context;
	private List items;
	final Map_zdcx owner;
	TextView tView;

	public PoiItemOverlay(final Map_zdcx map_zdcx, final Drawable drawable,
			final Context c, final ArrayList list) {
		// boundCenterBottom anchors each marker's bottom centre on its geographic point.
		super(boundCenterBottom(drawable));
		this.items = new ArrayList();
		this.owner = map_zdcx;
		this.context = c;
		for (int i = 0; i < list.size(); i++) {
			// Each record must hold "point" as a GeoPoint plus non-null "address" and "name", the
			// shape of the poiItem maps PoiListSearchListener puts in poiResults. A missing key
			// throws on toString.
			final HashMap mapPoint = (HashMap) list.get(i);
			final GeoPoint point = (GeoPoint) mapPoint.get("point");
			this.items.add(new OverlayItem(point, mapPoint.get("address")
					.toString(), mapPoint.get("name").toString()));
		}
		// populate must run after items is filled, because it calls size and createItem to build
		// the overlay's item set.
		this.populate();
	}

	@Override
	protected final OverlayItem createItem(final int n) {
		return (OverlayItem) this.items.get(n);
	}

	@Override
	protected final boolean onTap(int index) {
		setFocus((OverlayItem) this.items.get(index));
		this.owner.selectedPoint = ((OverlayItem) items.get(index)).getPoint();

		// Show the info popup above the tapped point and wire its buttons
		tView = (TextView) Map_zdcx.infoPopupView.findViewById(R.id.poptext);
		ImageView img3 = (ImageView) Map_zdcx.infoPopupView
				.findViewById(R.id.popStart);
		ImageView img1 = (ImageView) Map_zdcx.infoPopupView
				.findViewById(R.id.popEnd);
		this.owner.mapView.updateViewLayout(Map_zdcx.infoPopupView,
				new MapView.LayoutParams(-2, -2, this.owner.selectedPoint, 81));
		Map_zdcx.infoPopupView.setVisibility(View.VISIBLE);
		this.owner.mapController.setCenter(((OverlayItem)items.get(index)).getPoint());
		// New listeners are attached on every tap. Each holds this overlay and reaches the owner
		// through it.
		this.owner.backButton.setOnClickListener(new PoiDetailClick(this));
		img3.setOnClickListener(new PoiListClick(this));
		img1.setOnClickListener(new ClosePoiClick(this));
		String snippet = ((OverlayItem)items.get(index)).getSnippet(); 
		tView.setText(snippet); 
		AppUtil.showToast(this.owner, snippet);

		return true;
	}

	@Override
	public final boolean onTap(final GeoPoint geoPoint, final MapView mapView) {
		// Any tap on the map hides the popup first. A tap that hits a marker shows it again
		// through onTap(int).
		Map_zdcx.infoPopupView.setVisibility(View.GONE);
		return super.onTap(geoPoint, mapView);
	}

	@Override
	public final int size() {
		return this.items.size();
	}
}
