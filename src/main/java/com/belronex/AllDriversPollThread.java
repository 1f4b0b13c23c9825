/*
 * Polls for nearby drivers in the background while activity.running holds. Each pass submits the
 * position, address and searchRadius, stores the returned labels on the activity, posts what 1 or
 * 2 to activity.handler and waits 20 seconds.
 */
package com.belronex;

import android.os.Message;

import com.belronex.api.PassengerSubmitRequest;

final class AllDriversPollThread extends Thread {

	final DirversAll activity;

	AllDriversPollThread(DirversAll a) {
		this.activity = a;
	}

	@Override
	public void run() {
		while (activity.running) {
			Message message = new Message();
			try {
				if (activity.locationClient != null
						&& !activity.locationClient.b()) {

					// 定位未成功
					activity.locationClient.c();
				} else {
					if (!"".equals(activity.address)
							&& activity.address != null
							&& !"null".equals(activity.address)) {
						// Drops everything up to the first 市, so "X市Y路" becomes "Y路"; with no 市,
						// indexOf gives -1 and substring(0) keeps the whole address.
						int cityIndex = activity.address.indexOf("市");
						activity.address = activity.address.substring(cityIndex + 1);
						PassengerSubmitRequest paJsonRequest = new PassengerSubmitRequest();
						paJsonRequest.setLongitude("" + activity.longitude);
						paJsonRequest.setLatitude("" + activity.latitude);
						paJsonRequest.setImei(activity.imei);
						paJsonRequest.setAddress(activity.address);
						paJsonRequest.setDestination(activity.searchRadius + "");
						paJsonRequest.submit();
						if (paJsonRequest.isSucceeded()) {
							// labels is written before the message is sent so the handler reads
							// this pass's results.
							activity.labels = paJsonRequest.getResults();
							message.what = 1;
						} else
							message.what = 2;
						activity.handler.sendMessage(message);
						Thread.sleep(20000);
					}

				}

			} catch (Exception e) {
			}

		}
	}

}
