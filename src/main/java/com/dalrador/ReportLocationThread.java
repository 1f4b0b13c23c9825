/*
 * Sends one location report on a worker thread. The user id is the first '+'-separated field of
 * the card file. If getUpdated() is true after the request, what 0 goes to service.handler, and
 * any exception ends the thread without a message.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.CodeSubmitRequest;

final class ReportLocationThread extends Thread {

	final GetLocationService service;
	private final int latitudeE6;
	private final int longitudeE6;

	ReportLocationThread(GetLocationService service, int i, int j) {
		this.service = service;
		latitudeE6 = i;
		longitudeE6 = j;
	}

	public final void run() {
		try {
			CodeSubmitRequest request = new CodeSubmitRequest();
			String cardInfo = GetLocationService.readCardFile();
			String cardId = cardInfo.split("\\+")[0];
			request.setUserId(cardId);
			// The coordinates travel as decimal strings in two request fields: longitudeE6 as the
			// device id and latitudeE6 as the code, so 116400000 becomes "116400000".
			request.setDeviceId((new StringBuilder(String
					.valueOf(longitudeE6))).toString());
			request.setCode((new StringBuilder(String.valueOf(latitudeE6)))
					.toString());
			request.request();
			if (request.getUpdated()) {
				service.handler.sendMessage(Message
						.obtain(service.handler, 0));
			}
		} catch (Exception e) {
			return;
		}
	}
}
