/*
 * Requests the device items for a user off the UI thread and reports the outcome to the Gjxq
 * handler.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.DeviceItemQuery;

final class GjxqDetailThread extends Thread {
	final Gjxq activity;

	private final String userId;

	GjxqDetailThread(Gjxq gjxq, String str) {
		this.activity = gjxq;
		this.userId = str;
	}

	@Override
	public final void run() {
		try {
			DeviceItemQuery deviceQuery = new DeviceItemQuery();
			deviceQuery.setUserId(this.userId);
			// The device id is fixed at "2" for every request.
			deviceQuery.setDeviceId("2");
			deviceQuery.request();
			// Codes are 9 when updated, 7 once items is stored, 8 when there is no data and 6 on
			// any exception; the handler's case 7 passes items on to Xlxq.
			if (deviceQuery.getUpdated()) {
				this.activity.handler.sendMessage(Message.obtain(this.activity.handler, 9));
			} else {
				if (deviceQuery.getHasData()) {
					this.activity.items = deviceQuery.getItems();
					this.activity.handler.sendMessage(Message.obtain(this.activity.handler, 7));
				} else {
					this.activity.handler.sendMessage(Message.obtain(this.activity.handler, 8));
				}
			}
		} catch (Exception e) {
			this.activity.handler.sendMessage(Message.obtain(this.activity.handler, 6));
		}
	}
}
