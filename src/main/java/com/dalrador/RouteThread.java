package com.dalrador;

import android.os.Message;

import app.net.query.DurationQuery;
import app.net.query.VehicleQuery;

import com.amap.mapapi.core.OverlayItem;

/**
 * Looks up details for the overlay item at index on a background thread. Every outcome, including
 * any exception, is reported only as a message code sent to the context handler.
 */
final class RouteThread extends Thread {
	private final int index;
	final StationNavListener outer;
	
	RouteThread(StationNavListener l_out, int i) {
		super();
		this.outer = l_out;
		this.index = i;
	}
	public final void run() {
		try {
			DurationQuery durationQuery = new DurationQuery();
			
			String plateNo = ((OverlayItem) outer.overlay.items.get(index)).c();
			
			// The item's c() value is the key into stationNames, and the value found is sent as
			// the user id.
			String sid = (String) outer.overlay.context.stationNames.get(plateNo);
			
			durationQuery.setUserId(sid);
			durationQuery.fetch();
			// An updated response stops here with message 11, and no vehicle query is made.
			if (durationQuery.getUpdated()) {
				outer.overlay.context.handler.sendMessage(Message.obtain(
						outer.overlay.context.handler, 11));
			} else {
				if (durationQuery.getHasData()) {
					outer.overlay.context.lineName = durationQuery.getName();
					// Extras from an earlier run are kept when this response carries none.
					if (durationQuery.extras != null) {
						outer.overlay.context.extras = durationQuery.extras; 
					}
				}
				VehicleQuery v = new VehicleQuery();
				String plateNum = ((OverlayItem) outer.overlay.items.get(index))
						.c();
				v.setPlateNo(plateNum);
				// userId and imei are joined by "|IMEI", so "u1" and "123" give "u1|IMEI123".
				v.setDate(outer.overlay.context.userId+"|IMEI"+outer.overlay.context.imei);
				v.fetch();
				String failure = v.getFailure();
				if (v.isUpdate()) {
					outer.overlay.context.handler.sendMessage(Message.obtain(
							outer.overlay.context.handler, 11));
				} else if ("false".equals( failure )) {
					outer.overlay.context.handler.sendMessage(Message.obtain(
							outer.overlay.context.handler, 2));
					
				} else if (v.isSuccess()) {
					
					outer.overlay.context.plate = v.getPlate();
					outer.overlay.context.owner = v.getOwner();
					outer.overlay.context.vehicleModel = v.getVehicleModel();
					outer.overlay.context.color = v.getColor();
					outer.overlay.context.seats = v.getSeats();
					outer.overlay.context.remark = v.getRemark();

					outer.overlay.context.handler.sendMessage(Message.obtain(
							outer.overlay.context.handler, 9));
				} else {
					outer.overlay.context.handler.sendMessage(Message.obtain(
							outer.overlay.context.handler, 6));
				}
			}
		} catch (Exception e) {
			outer.overlay.context.handler.sendMessage(Message.obtain(
					outer.overlay.context.handler, 7));

		}
	}
		
}
