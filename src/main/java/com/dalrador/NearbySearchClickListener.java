/*
 * Confirm handler for nearby picking. It hides the overlay, captures the map center and runs a
 * PriceQuery on a new thread, using the center's microdegree coordinates as request values. Back
 * on the UI thread, an update response sends what=2 to messageHandler. On success it builds two
 * lists from the items, replaces every overlay with one AccidentOverItemT layer and restores the
 * map controls. If neither flag is set, nothing happens and the controls stay hidden.
 */
package com.dalrador;

import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;

import com.baidu.mapapi.GeoPoint;

import app.net.query.PriceItem;
import app.net.query.PriceQuery;

import java.util.ArrayList;
import java.util.HashMap;

final class NearbySearchClickListener implements View.OnClickListener
{
	final MapMenuActionListener parent;

	NearbySearchClickListener(MapMenuActionListener mapMenuActionListener)
	{
		this.parent = mapMenuActionListener;
	}

	@Override
	public final void onClick(View view)
	{
		this.parent.activity.horizontalLine.setVisibility(View.GONE);
		this.parent.activity.confirmButton.setVisibility(View.GONE);
		this.parent.activity.cancelButton.setVisibility(View.GONE);
		this.parent.activity.verticalLine.setVisibility(View.GONE);
		this.parent.activity.centerMark.setVisibility(View.GONE);
		GeoPoint mapCenter = this.parent.activity.mapView.getMapCenter();
		new Thread(() -> {
			PriceQuery query = new PriceQuery();
			// Longitude goes into the route id and latitude into the date, each as a decimal
			// string; for example 116400000 becomes "116400000".
			query.setRouteId(String.valueOf(mapCenter.getLongitudeE6()));
			query.setDate(String.valueOf(mapCenter.getLatitudeE6()));
			// fetch runs on its own thread, and the result flags are read on the UI thread after it.
			query.fetch();
			this.parent.activity.runOnUiThread(() -> {
				// isUpdate is checked first, so an update response skips the result handling even
				// if success is also set.
				if (query.isUpdate())
					this.parent.activity.messageHandler.sendMessage(Message.obtain(this.parent.activity.messageHandler, 2));
				else if (query.isSuccess())
				{
					// overlayItems, poiItems and nearbyStations are replaced as a whole on each
					// success, never merged with earlier results.
					this.parent.activity.overlayItems = query.getItems();
					this.parent.activity.poiItems = new ArrayList();
					this.parent.activity.nearbyStations = new ArrayList();
					for (int i = 0; i < this.parent.activity.overlayItems.size(); i++)
					{
						HashMap stationInfo = new HashMap();
						stationInfo.put("name", ((PriceItem)this.parent.activity.overlayItems.get(i)).getRemaining());
						stationInfo.put("address", ((PriceItem)this.parent.activity.overlayItems.get(i)).getEndTime());
						stationInfo.put("phone", ((PriceItem)this.parent.activity.overlayItems.get(i)).getStartTime());
						// x and y hold getSeatType and getPrice as text. The same two values are
						// parsed below as latitude then longitude, so each must be an integer
						// string or parseInt throws on the UI thread.
						stationInfo.put("x", ((PriceItem)this.parent.activity.overlayItems.get(i)).getSeatType());
						stationInfo.put("y", ((PriceItem)this.parent.activity.overlayItems.get(i)).getPrice());
						GeoPoint stationPoint = new GeoPoint(Integer.parseInt(((PriceItem)this.parent.activity.overlayItems.get(i)).getSeatType()), Integer.parseInt(((PriceItem)this.parent.activity.overlayItems.get(i)).getPrice()));
						HashMap poiInfo = new HashMap();
						poiInfo.put("point", stationPoint);
						// poiInfo maps the fields differently from stationInfo. Here name comes
						// from getStartTime and level from getRemaining, while stationInfo takes
						// name from getRemaining and phone from getStartTime.
						poiInfo.put("name", ((PriceItem)this.parent.activity.overlayItems.get(i)).getStartTime());
						poiInfo.put("address", ((PriceItem)this.parent.activity.overlayItems.get(i)).getEndTime());
						poiInfo.put("level", ((PriceItem)this.parent.activity.overlayItems.get(i)).getRemaining());
						this.parent.activity.poiItems.add(poiInfo);
						this.parent.activity.nearbyStations.add(stationInfo);
					}
					// Every overlay is cleared, including any favorite markers, before the new
					// layer is added.
					this.parent.activity.mapView.getOverlays().clear();
					Drawable marker = this.parent.activity.getResources().getDrawable(R.drawable.mark);
					this.parent.activity.mapView.getOverlays().add(new AccidentOverItemT(marker, this.parent.activity, this.parent.activity.poiItems));
					// Map controls and fullScreenCheck come back only on this success branch.
					this.parent.activity.showMapControls();
					this.parent.activity.fullScreenCheck.setVisibility(View.VISIBLE);
				}
			});
		}).start();
	}
}
