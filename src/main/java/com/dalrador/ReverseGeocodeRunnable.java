/*
 * Does the same coordinate lookup as ReverseGeocodeAltRunnable, but reports success as message 0
 * instead of 1; a null or empty list, or any exception, still sends 3.
 */
package com.dalrador;

import android.os.Message;

final class ReverseGeocodeRunnable implements Runnable {
	final Main_demo_GaoDe map;
	private final double latitude;
	private final double longitude;

	ReverseGeocodeRunnable(Main_demo_GaoDe map, double latitude, double longitude) {
		this.map = map;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	@Override
	public final void run() {
		try {
			// routeList is assigned before any message is sent, so the code that handles the
			// message reads this lookup's list.
			this.map.routeList = this.map.locationProvider.a(this.latitude, this.longitude);
			if (this.map.routeList == null
					|| this.map.routeList.size() <= 0) {
				this.map.routeHandler.sendMessage(
						Message.obtain(this.map.routeHandler, 3));
			} else {
				this.map.routeHandler.sendMessage(
						Message.obtain(this.map.routeHandler, 0));
			}
		} catch (Exception exception) {
			this.map.routeHandler.sendMessage(
					Message.obtain(this.map.routeHandler, 3));
		}
	}
}
