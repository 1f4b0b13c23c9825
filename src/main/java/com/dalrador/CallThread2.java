package com.dalrador;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;

import app.net.query.SimpleResultQuery;

/**
 * Looks up a phone number for the shown vehicle's line. An update report wins over data. Data starts
 * ACTION_CALL to "tel:" plus the result, which needs CALL_PHONE. No data sends code 10, and any
 * exception sends code 7.
 */
final class CallThread2 extends Thread {
	
	/**
	 * DialogCallListener监听器.
	 */
	final DialogCallListener listener;
	
	/**
	 * 构造函数.
	 *
	 * @param listener DialogCallListener监听器
	 */
	CallThread2(final DialogCallListener listener) {
		super();
		this.listener = listener;
	}

	/**
	 * 函数run.
	 * 
	 */
	@Override
	public final void run() {
		try {
			SimpleResultQuery query = new SimpleResultQuery();
			query.setUserId((String) listener.handler.activity.carLineMap.get(listener.handler.activity.stationName));
			
			query.request();
			
			if (query.getUpdated()) {
				listener.handler.activity.handler.sendMessage(Message.obtain(
						listener.handler.activity.handler, 11));
			} else if (query.getHasData()) {
				AppUtil.dismissProgress(listener.handler.activity);
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
						+ query.getResult()));
				listener.handler.activity.startActivity(intent);
			} else {
				listener.handler.activity.handler.sendMessage(Message.obtain(
						listener.handler.activity.handler,
						10));
			}
		} catch (Exception e) {
			listener.handler.activity.handler.sendMessage(Message.obtain(
					listener.handler.activity.handler, 7));
		}
	}
}
