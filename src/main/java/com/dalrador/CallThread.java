/*
 * Looks up a dispatch phone number for the vehicle in the detail dialog and starts a call to it.
 */
package com.dalrador;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;

import app.net.query.SimpleResultQuery;

final class CallThread extends Thread {
	final DialogCallClickListener clickListener;
	CallThread(DialogCallClickListener dialogCallClickListener){
		clickListener = dialogCallClickListener;
	}
	@Override
	public void run() {
		try {
			SimpleResultQuery query = new SimpleResultQuery();
			// cityCode holds the plate set by PopupInfoThread, and carLineMap turns it into its
			// line id, which is what gets sent.
			query.setUserId(clickListener.handler.map.carLineMap.get(clickListener.handler.map.cityCode));
			query.request();
			// Sends 11 for an update notice. With data it dials "tel:" plus the result; with no
			// data it sends 10, and any exception sends 7.
			if (query.getUpdated()) {
				clickListener.handler.map.uiHandler.sendMessage(Message.obtain(clickListener.handler.map.uiHandler, 11));
			} else if (query.getHasData()) {
				AppUtil.dismissProgress(clickListener.handler.map);
				Intent i = new Intent("android.intent.action.CALL",
						Uri.parse("tel:" + query.getResult()));
				clickListener.handler.map.startActivity(i);
			} else {
				clickListener.handler.map.uiHandler.sendMessage(Message.obtain(clickListener.handler.map.uiHandler, 10));
			}

		} catch (Exception e) {
			clickListener.handler.map.uiHandler.sendMessage(Message.obtain(clickListener.handler.map.uiHandler, 7));
		}
	}
}
