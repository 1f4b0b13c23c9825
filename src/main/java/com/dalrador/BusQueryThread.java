/*
 * Off the UI thread, fetches the vehicles of the line chosen at a spinner position and reports the
 * outcome to uiHandler.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.TicketQuery;

final class BusQueryThread extends Thread {
	private final int position;
	final BusSelectListener listener;
	BusQueryThread(BusSelectListener busSelectListener, int p) {
		listener = busSelectListener;
		position = p;
	}
	@Override
	public void run() {
		try {
			// The line id stays in lineNo, where AddLineClickListener and ChangeLineClickListener
			// store it against a plate.
			listener.activity.lineNo = listener.activity.stationIds.get(position);
			TicketQuery query = new TicketQuery();
			query.setLineId(listener.activity.lineNo);
			query.setStartStation(listener.activity.userName);
			query.setEndStation("IMEI"+ listener.activity.deviceId);
			query.fetch();
			// Sends 11 for an update notice and 2 (relogin) when the failure is "false". With data
			// it sends 3, leaving endText as "#"-separated "name|flag" records. Otherwise it sends
			// 4, and any exception sends 5.
			if (query.isUpdate()) {
				listener.activity.uiHandler.sendMessage(Message.obtain(listener.activity.uiHandler, 11));
			} else if ("false".equals(query.getFailure())) {
				listener.activity.uiHandler.sendMessage(Message.obtain(listener.activity.uiHandler, 2));
			} else if (query.hasData()) {
				listener.activity.endText = query.getResult();
				listener.activity.uiHandler.sendMessage(Message.obtain(listener.activity.uiHandler, 3));
			} else {
				listener.activity.uiHandler.sendMessage(Message.obtain(listener.activity.uiHandler, 4));
			}
		} catch (Exception e) {
			listener.activity.uiHandler.sendMessage(Message.obtain(listener.activity.uiHandler, 5));
		}
	}
}
