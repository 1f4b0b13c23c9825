package com.belronex;

import android.os.Message;

import com.belronex.api.PassengerListRequest;

/**
 * Polls every 20 s while running is true. It sends what=1 to the handler on success and 2 on
 * failure.
 */
final class NearbyPollThread extends Thread {
	final PassengerAll owner;

	NearbyPollThread(PassengerAll me) {
		this.owner = me;
	}

	@Override
	public final void run() {
		while (owner.running) {
			try {
				Message message = new Message();
				// Until b() is true, c() is called and the loop retries at once without sleeping.
				if (!owner.locClient.b()) {
					owner.locClient.c();
					continue;
				}
				// A zero product means there is no fix yet. No sleep happens then, so the loop
				// keeps checking until a fix arrives.
				if(owner.latitude*owner.longitude!=0){
					PassengerListRequest passengerListRequest = new PassengerListRequest(); 
					passengerListRequest.setLatitude(owner.latitude+"");
					passengerListRequest.setLongitude(owner.longitude+"");
					passengerListRequest.setImei(owner.imei);
					passengerListRequest.setRange(owner.searchRadius+"");
					passengerListRequest.submit();
					if(passengerListRequest.isSucceeded()){
						// nearbyList is replaced before the message is sent, so the handler reads
						// the new list.
						owner.nearbyList = passengerListRequest.getPassengers();
						message.what = 1;
					}else{
						message.what = 2;
					}
					owner.handler.sendMessage(message);
					Thread.sleep(20000);
				}
			} catch (Exception e) {
			}
		}
	}
}
