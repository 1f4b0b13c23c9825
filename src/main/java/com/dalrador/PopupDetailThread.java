/*
 * Off the UI thread, fetches the details of the tapped vehicle and hands the two returned values
 * to the media player screen through uiHandler.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.RouteInfoQuery;

final class PopupDetailThread extends Thread {
	final PopupDetailClickListener listener;
	private final int index;
	
	PopupDetailThread(PopupDetailClickListener popupDetailClickListener, int i) {
		listener = popupDetailClickListener;
		index = i;
	}
	@Override
	public void run() {
		try {
			RouteInfoQuery query = new RouteInfoQuery();
			query.setDate(listener.overlay.overlayItems.get(index).getSnippet());
			// The snippet is the plate. carLineMap gives its line id, whose position in stationIds
			// picks the carIds entry; e.g. a line at index 3 gives carIds.get(3). An untracked
			// plate makes indexOf return -1, so get throws and code 7 is sent.
			query.setStationId(listener.overlay.activity.carIds.get(listener.overlay.activity.stationIds.indexOf(listener.overlay.activity.carLineMap.get(listener.overlay.overlayItems.get(index).getSnippet()))));
			query.fetch();
			// 11 means an update notice. Success stores carNumber and lineNoText and sends 8 to
			// open the player; otherwise 6.
			if (query.isUpdate()) {
				listener.overlay.activity.uiHandler.sendMessage(Message.obtain(listener.overlay.activity.uiHandler, 11));
			} else if (query.isSuccess()){
				listener.overlay.activity.lineNoText = query.getSecond();
				listener.overlay.activity.carNumber = query.getFirst();
				listener.overlay.activity.uiHandler.sendMessage(Message.obtain(listener.overlay.activity.uiHandler, 8));
			} else {
				listener.overlay.activity.uiHandler.sendMessage(Message.obtain(listener.overlay.activity.uiHandler, 6));
			}
		}catch (Exception e) {
			listener.overlay.activity.uiHandler.sendMessage(Message.obtain(listener.overlay.activity.uiHandler, 7));
		}
	}
}
