package com.belronex;

import com.belronex.api.StatusUpdateRequest;

/**
 * Sends one status update carrying this device's imei and phone. Errors are dropped, so a failed
 * upload is silent.
 */
final class PhoneUploadThread extends Thread {
	private final String imei;
	private final String phone;
	
	PhoneUploadThread(String imei,String phone) {
		this.imei = imei;
		this.phone = phone;
	}

	@Override
	public final void run() {
		try {
			StatusUpdateRequest updateRequest = new StatusUpdateRequest();
			updateRequest.setAddress("");
			updateRequest.setImei(imei);
			updateRequest.setLatitude("");
			updateRequest.setLongitude(phone);
			updateRequest.setDestination("0");
			updateRequest.update();
		} catch (final Exception ex) {}
	}
}
