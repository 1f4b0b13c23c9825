/*
 * Runs two queries in turn for the tapped vehicle. The first uses its line id to fill destination
 * and stationList. The second uses its plate to fill the fields read by the detail dialog, then
 * sends code 9. Either query can stop the run with an update notice (11).
 */
package com.dalrador;

import android.os.Message;

import app.net.query.DurationQuery;
import app.net.query.VehicleQuery;

final class PopupInfoThread extends Thread {
	final PopupNavClickListener listener;
	private final int index ;
	
	PopupInfoThread(PopupNavClickListener popupNavClickListener, int i) {
		listener = popupNavClickListener;
		index = i;
	}
	
	@Override
	public void run() {
		try {
			DurationQuery durationQuery = new DurationQuery();
			// The plate in the snippet is mapped to its line id through carLineMap.
			durationQuery.setUserId(listener.overlay.activity.carLineMap
					.get(listener.overlay.overlayItems.get(index).getSnippet()));
			durationQuery.request();
			if (durationQuery.getUpdated()) {
				listener.overlay.activity.uiHandler.sendMessage(Message.obtain(listener.overlay.activity.uiHandler, 11));
			} else {
				// Without data, or with null extras, destination and stationList keep the values
				// from an earlier tap.
				if (durationQuery.getHasData()) {
					listener.overlay.activity.destination = durationQuery.getName();
					if (durationQuery.extras != null) {
						listener.overlay.activity.stationList = durationQuery.extras;
					}
				}
				VehicleQuery query = new VehicleQuery();
				query.setPlateNo(listener.overlay.overlayItems.get(index).getSnippet());

				// Sent as "user|IMEIdevice"; String.valueOf turns a null userName into "null".
				query.setDate(new StringBuilder(String.valueOf(listener.overlay.activity.userName))
				.append("|IMEI").append(listener.overlay.activity.deviceId).toString());
				query.fetch();
				String fromServer = query.getFailure();
				// Sends 11 for an update notice, 2 (relogin) when the failure is "false", 9 on
				// success and 6 otherwise; any exception sends 7.
				if (query.isUpdate()) {
					listener.overlay.activity.uiHandler.sendMessage(Message.obtain(listener.overlay.activity.uiHandler, 11));
				} else if ("false".equals(fromServer)) {
					listener.overlay.activity.uiHandler.sendMessage(Message.obtain(listener.overlay.activity.uiHandler, 2));

				} else if (query.isSuccess()) {
					// Handler case 9 reads these fields. cityCode is shown and later used by
					// CallThread. nameText "1"/"2" picks the direction label, addressText "0"/"1"
					// picks a stationList entry, and lineText is shown with a "米" suffix.
					listener.overlay.activity.cityCode = query.getPlate();  
					listener.overlay.activity.cityText = query.getOwner();
					listener.overlay.activity.routeText = query.getVehicleModel();
					listener.overlay.activity.lineText = query.getColor();
					listener.overlay.activity.nameText = query.getSeats();
					listener.overlay.activity.addressText = query.getRemark();
					listener.overlay.activity.uiHandler.sendMessage(Message.obtain(listener.overlay.activity.uiHandler, 9));
				} else {
					listener.overlay.activity.uiHandler.sendMessage(Message.obtain(listener.overlay.activity.uiHandler, 6));
				}
			}
		} catch (Exception e) {
			listener.overlay.activity.uiHandler.sendMessage(Message.obtain(listener.overlay.activity.uiHandler, 7));
		}
	}
}
