package com.dalrador;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.core.OverlayItem;
import com.amap.mapapi.map.MapView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Draws one marker per place of Main_demo_GaoDe; each map needs "point", "name" and "address", the
 * name being the marker's title. A tap opens the place's bubble with the search around it and the bus route to it.
 */
final class StationPopupOverlay extends com.amap.mapapi.map.a_2 {
	private List items = new ArrayList();
	final Main_demo_GaoDe host;
	Context context;
	TextView nameView;

	public StationPopupOverlay(Main_demo_GaoDe host, Drawable marker, Context context, ArrayList markerData) {
		super(a(marker));
		this.host = host;
		this.context = context;
		for (int i = 0; i < markerData.size(); i++) {
			HashMap itemData = (HashMap) markerData.get(i);
			this.items.add(new OverlayItem((GeoPoint) itemData.get("point"), itemData.get("name").toString(), itemData.get("address").toString()));
		}
		b();
	}

	@Override
	public final int a() {
		return this.items.size();
	}

	@Override
	protected final OverlayItem a(int pos) {
		return (OverlayItem) this.items.get(pos);
	}

	/** A tap anywhere first hides the bubble; a marker hit shows it again. */
	@Override
	public final boolean a(GeoPoint geoPoint, MapView mapView) {
		host.infoBubbleView.setVisibility(View.GONE);
		return super.a(geoPoint, mapView);
	}

	@Override
	protected final boolean b(int pos) {
		host.lastPoint = ((OverlayItem) this.items.get(pos)).d();
		this.nameView = (TextView) host.infoBubbleView.findViewById(R.id.popuptext);
		host.mapView.updateViewLayout(host.infoBubbleView, new MapView.LayoutParams(host.lastPoint, 81));
		host.infoBubbleView.setVisibility(View.VISIBLE);
		host.mapView.h().a(host.lastPoint);
		((ImageView) host.infoBubbleView.findViewById(R.id.ergodic)).setOnClickListener(new CategoryClickListener3(this));
		((ImageView) host.infoBubbleView.findViewById(R.id.category)).setOnClickListener(new SearchDialogOpener(this));
		this.nameView.setText(((OverlayItem) this.items.get(pos)).c());
		AppUtil.showToast(host, ((OverlayItem) this.items.get(pos)).c());
		return true;
	}
}
