package com.belronex;

import com.belronex.api.CancelRequest;

/**
 * Sends one cancel with order id "0" for this device. Any error is dropped and nothing reaches the
 * UI.
 */
final class PassengerRequestThread extends Thread {
	final PassengerAll owner;

	PassengerRequestThread(PassengerAll me) {
		this.owner = me;
	}

	@Override
	public final void run() {
		try {
			CancelRequest cancelRequest = new CancelRequest();
			cancelRequest.setImei(owner.imei);
			cancelRequest.setOrderId("0");
			cancelRequest.cancel();
		} catch (Exception ex) {
		}

	}
}
