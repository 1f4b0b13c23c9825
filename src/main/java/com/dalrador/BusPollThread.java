/*
 * Asks the server every 20 seconds for the positions of the plates in carPlate while
 * activity.running stays true, and reports each answer to uiHandler by message code.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.TransferQuery;

final class BusPollThread extends Thread {
	final MapCljk activity;
	BusPollThread(MapCljk mapMcljk){
		activity = mapMcljk;
	}
	@Override
	public void run() {
		while(activity.running){
			try {
				TransferQuery query = new TransferQuery();
				query.setFromCity(activity.carPlate);
				query.setDate(activity.deviceId);
				query.setToCity(activity.userName);
				query.fetch();
				// Code 11 also ends polling. A result containing "false" sends 1 (relogin). Any
				// other success stores the text in stopText and sends 0 to redraw. Failure sends
				// 6.
				if (query.isUpdate()) {
					activity.running = false;
					activity.uiHandler.sendMessage(Message.obtain(activity.uiHandler, 11));
				} else {
					if (query.isSuccess() && query.getResult().contains("false"))
						activity.uiHandler.sendMessage(Message.obtain(activity.uiHandler, 1));
					else if (query.isSuccess() && !"false".equals(query.getResult())) {
						activity.stopText = query.getResult();
						activity.uiHandler.sendMessage(Message.obtain(activity.uiHandler, 0));
					} else {
						activity.uiHandler.sendMessage(Message.obtain(activity.uiHandler, 6));
					}
				}
				// An interrupt here is caught inside the loop, so running is checked again; this
				// is how the click listeners stop the thread.
				Thread.sleep(1000 * 20);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		super.run();
	}
	
}
