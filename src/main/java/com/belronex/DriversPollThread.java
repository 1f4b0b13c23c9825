/*
 * Polls for nearby passengers while activity.running holds. Once a fix exists, each pass submits
 * deviceId, position and searchRadius, stores the returned list in activity.listItems, posts what
 * 1 or 2 to activity.handler and sleeps 20 seconds.
 */
package com.belronex;

import android.os.Message;

import com.belronex.api.PassengerListRequest;

final class DriversPollThread extends Thread {

	final Dirvers activity;

	DriversPollThread(Dirvers a) {
		this.activity = a;
	}

	@Override
	public void run() {
		super.run();
		while (activity.running) {
			try {
				Message message = new Message();

				// A null locationClient breaks the loop and the thread ends.
				if (activity.locationClient == null)
					break;
					if (!activity.locationClient.b()) {
						activity.locationClient.c();
					} else {
						// The product is 0 while either coordinate is unset, so no request is sent
						// before a first fix.
						if (activity.latitude * activity.longitude != 0) {
							PassengerListRequest paJsonRequest = new PassengerListRequest();

							paJsonRequest.setImei(activity.deviceId);
							paJsonRequest.setLatitude("" + activity.latitude);
							paJsonRequest.setLongitude("" + activity.longitude);
							paJsonRequest.setRange(activity.searchRadius + "");

							paJsonRequest.submit();
							if (paJsonRequest.isSucceeded()) {
								activity.listItems = paJsonRequest.getPassengers();
								message.what = 1;
							} else
								message.what = 2;
							activity.handler.sendMessage(message);
							Thread.sleep(1000*20);
						}
					}
				
			} catch (Exception e) {
			}

		}
	}

}
