package com.dalrador;

import android.os.Message;
import android.util.Log;

import app.net.query.OrderQuery;

final class PollThread extends Thread {
	final GISMap map;
	PollThread(GISMap map) {
		this.map=map;
	}
	
	/**
	 * Sends 2 on isUpdate, 1 when there is no data, otherwise 0.
	 */
	public final void run() {
		// poll vehicle positions every 20 seconds while tracking
		while (map.tracking) {
			try {
				OrderQuery query = new OrderQuery();
				query.setOrderId(map.lineNo);
				query.setPhone(map.directionCode);
				query.fetch();
				if (query.isUpdate()) {
					map.uiHandler.sendMessage(Message.obtain(map.uiHandler, 2));
				} else if (!query.hasData()) {
					map.uiHandler.sendMessage(Message.obtain(map.uiHandler, 1));
				} else {
					// Set before message 0 is sent, because MapHandler parses it on receipt.
					map.lineName = query.getMessage();
					map.uiHandler.sendMessage(Message.obtain(map.uiHandler, 0));
				}
				
				// An interrupt during this sleep skips straight to rechecking map.tracking;
				// other exceptions are logged and wait before the next poll.
				Thread.sleep(20 * 1000);

			} catch (InterruptedException exception) {
				// recheck map.tracking
			} catch (Exception exception) {
				Log.w("PollThread", "poll failed", exception);
				try {
					Thread.sleep(20 * 1000);
				} catch (InterruptedException interrupted) {
				}

			}

		}

	}
}
