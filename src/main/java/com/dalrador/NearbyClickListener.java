/*
 * Fetches nearby places for the map centre. The click hides the crosshair and confirm controls,
 * then runs a PriceQuery with the centre point on a new thread. Back on the UI thread, the
 * returned PriceItems become two index-aligned lists on owner: nearbyResults for rows and
 * stationHistory for markers. The marker overlay is then redrawn. An update response or a failed
 * query is instead sent to owner.uiHandler as message 2 or 3.
 */
package com.dalrador;

import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;

import app.net.query.PriceItem;
import app.net.query.PriceQuery;

import com.amap.mapapi.core.GeoPoint;

import java.util.ArrayList;
import java.util.HashMap;

final class NearbyClickListener implements View.OnClickListener {
	final MenuActionListener host;

	NearbyClickListener(MenuActionListener host) {
		this.host = host;
	}

	@Override
	public final void onClick(View view) {
		this.host.owner.horizontalLine.setVisibility(View.GONE);
		this.host.owner.verticalLine.setVisibility(View.GONE);
		this.host.owner.confirmButton.setVisibility(View.GONE);
		this.host.owner.centerMark.setVisibility(View.GONE);
		this.host.owner.cancelButton.setVisibility(View.GONE);
		// The point is read on the UI thread before the worker starts, and the lambda captures it,
		// so later map moves do not change the query.
		GeoPoint point = this.host.owner.mapView.g();
		new Thread(() -> {
			PriceQuery query = new PriceQuery();
			// The point's longitude a() and latitude b() are sent as strings in the route-id and date fields.
			query.setRouteId(new StringBuilder(String.valueOf(point.a())).toString());
			query.setDate(new StringBuilder(String.valueOf(point.b())).toString());
			// fetch runs on the worker thread, while every read of the query result and every
			// write to owner happens in the runOnUiThread block after it.
			query.fetch();
			this.host.owner.runOnUiThread(() -> {
				// isUpdate is checked before isSuccess, so an update response sends message 2
				// whatever isSuccess reports.
				if (query.isUpdate()) {
					this.host.owner.uiHandler.sendMessage(Message.obtain(
							this.host.owner.uiHandler, 2));
				} else {
					if (query.isSuccess()) {
						this.host.owner.lineHistory = query.getItems();
						// Both lists are replaced, not appended to, so earlier results are
						// dropped. Item i of lineHistory fills index i of each list.
						this.host.owner.stationHistory = new ArrayList<>();
						this.host.owner.nearbyResults = new ArrayList<>();
						for (int i = 0; i < this.host.owner.lineHistory.size(); i++) {
							HashMap map = new HashMap<String, String>();
							map.put("name", ((PriceItem) this.host.owner.lineHistory
									.get(i)).getRemaining());
							map.put("address", ((PriceItem) this.host.owner.lineHistory
									.get(i)).getEndTime());
							map.put("phone", ((PriceItem) this.host.owner.lineHistory
									.get(i)).getStartTime());
							map.put("x", ((PriceItem) this.host.owner.lineHistory
									.get(i)).getSeatType());
							map.put("y", ((PriceItem) this.host.owner.lineHistory
									.get(i)).getPrice());
							// getSeatType and getPrice must be integer strings, or parseInt throws
							// on the UI thread with nothing here to catch it.
							GeoPoint point2 = new GeoPoint(
									Integer.parseInt(((PriceItem) this.host.owner.lineHistory
											.get(i)).getSeatType()), Integer
											.parseInt(((PriceItem) this.host.owner.lineHistory
													.get(i)).getPrice()));
							HashMap map2 = new HashMap();
							map2.put("point", point2);
							map2.put("name", ((PriceItem) this.host.owner.lineHistory
									.get(i)).getStartTime());
							map2.put("address", ((PriceItem) this.host.owner.lineHistory
									.get(i)).getEndTime());
							map2.put("level", ((PriceItem) this.host.owner.lineHistory
									.get(i)).getRemaining());
							this.host.owner.stationHistory.add(map2);
							this.host.owner.nearbyResults.add(map);
						}
						// Clearing first leaves only the new StationPopupOverlay's markers on the map.
						this.host.owner.mapView.i().clear();
						Drawable drawable = this.host.owner.getResources().getDrawable(
								R.drawable.bg_map_bus);
						this.host.owner.mapView.i().add(
								new StationPopupOverlay(this.host.owner, drawable,
										this.host.owner, this.host.owner.stationHistory));
						this.host.owner.fullScreenCheck.setVisibility(View.VISIBLE);
						this.host.owner.showMapControls();
					} else {
						this.host.owner.uiHandler.sendMessage(Message.obtain(
								this.host.owner.uiHandler, 3));
					}
				}
			});
		}).start();
	}
}
