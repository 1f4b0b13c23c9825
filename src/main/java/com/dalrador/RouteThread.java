/*
 * Background worker that loads route and vehicle details for the car behind overlay item index and
 * reports the outcome to the activity's handler as a message code. A DurationQuery runs first, and
 * unless it reports an update, a VehicleQuery for the same plate follows. Results are written to
 * activity fields before the message is sent, so the handler sees them when it runs.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.DurationQuery;
import app.net.query.VehicleQuery;

import com.amap.mapapi.core.OverlayItem;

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
			
			String plateNo = ((OverlayItem) outer.overlay.overlayItems.get(index)).c();
			
			// carLineMap maps the item's plate string to the id given to DurationQuery.
			String sid = (String) outer.overlay.activity.carLineMap.get(plateNo);
			
			durationQuery.setUserId(sid);
			durationQuery.request();
			// An update stops here with message 11 and skips the vehicle query.
			if (durationQuery.getUpdated()) {
				outer.overlay.activity.handler.sendMessage(Message.obtain(
						outer.overlay.activity.handler, 11));
			} else {
				if (durationQuery.getHasData()) {
					// lastStatus and pathPoints change only when data came back, and a null extras
					// keeps the earlier path.
					outer.overlay.activity.lastStatus = durationQuery.getName();
					if (durationQuery.extras != null) {
						outer.overlay.activity.pathPoints = durationQuery.extras; 
					}
				}
				VehicleQuery v = new VehicleQuery();
				String plateNum = ((OverlayItem) outer.overlay.overlayItems.get(index))
						.c();
				v.setPlateNo(plateNum);
				// The date field carries username, "|IMEI" and deviceId, so "u1" and "123" give
				// "u1|IMEI123".
				v.setDate(outer.overlay.activity.username+"|IMEI"+outer.overlay.activity.deviceId);
				v.fetch();
				String failure = v.getFailure();
				// Outcomes are checked in this order: update (11), failure text "false" (2),
				// success (9), anything else (6).
				if (v.isUpdate()) {
					outer.overlay.activity.handler.sendMessage(Message.obtain(
							outer.overlay.activity.handler, 11));
				} else if ("false".equals( failure )) {
					outer.overlay.activity.handler.sendMessage(Message.obtain(
							outer.overlay.activity.handler, 2));
					
				} else if (v.isSuccess()) {
					
					outer.overlay.activity.stationName = v.getPlate();
					outer.overlay.activity.stationId = v.getOwner();
					outer.overlay.activity.pointName = v.getVehicleModel();
					outer.overlay.activity.pointId = v.getColor();
					outer.overlay.activity.routeName = v.getSeats();
					outer.overlay.activity.routeId = v.getRemark();

					outer.overlay.activity.handler.sendMessage(Message.obtain(
							outer.overlay.activity.handler, 9));
				} else {
					outer.overlay.activity.handler.sendMessage(Message.obtain(
							outer.overlay.activity.handler, 6));
				}
			}
		} catch (Exception e) {
			// Any exception in either query, in the lookup or in a cast sends message 7 instead.
			outer.overlay.activity.handler.sendMessage(Message.obtain(
					outer.overlay.activity.handler, 7));

		}
	}
		
}
