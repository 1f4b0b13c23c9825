package com.dalrador;

import android.os.Message;

import com.amap.mapapi.core.GeoPoint;

import app.net.query.ListQuery;

import java.util.HashMap;

/**
 * Polls ListQuery for the captain shown and posts each outcome to the owner's handler. Clear
 * owner.running to stop it.
 */
final class StatusPollThread extends Thread {
	final CaptainOnMap owner;

	StatusPollThread(final CaptainOnMap captainOnMap) {
		this.owner = captainOnMap;
	}

	// Polls every 20 seconds while running: 2 when updated, 0 with the captain's marker, else 1
	@Override
	public final void run() {
		try {
			while (this.owner.running) {
				try {
					final Message message = new Message();
					final ListQuery query = new ListQuery();
					query.request();
					message.what = 1;
					if (query.getUpdated()) {
						message.what = 2;
					} else {
						// name|line|vehicle|latitude|longitude, degrees x 60
						for (Object item : query.getItems()) {
							String[] fields = ((String) item).split("\\|");
							if (fields.length > 4 && fields[0].equals(this.owner.listItemName.split("\\|")[0])) {
								HashMap<String, Object> marker = new HashMap<String, Object>();
								marker.put("point", new GeoPoint((int) (Double.parseDouble(fields[3]) / 60 * 1E6),
										(int) (Double.parseDouble(fields[4]) / 60 * 1E6)));
								marker.put("company", fields[1] + "  " + fields[2]);
								marker.put("username", fields[0]);
								this.owner.markers.clear();
								this.owner.markers.add(marker);
								message.what = 0;
							}
						}
					}
					this.owner.mapDataHandler.sendMessage(message);
				} catch (Exception e) {
				}
				Thread.sleep(20 * 1000);
			}
		} catch (Exception e) {
		}
	}
}
