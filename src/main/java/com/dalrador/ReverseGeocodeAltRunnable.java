/*
 * Looks up the given coordinates through map.locationProvider and stores the list in
 * map.routeList. It then sends message 1 to map.routeHandler when the list has at least one entry,
 * or 3 when the list is null or empty or the lookup throws.
 */
package com.dalrador;

import android.os.Message;

final class ReverseGeocodeAltRunnable implements Runnable {
	final Main_demo_GaoDe map;
	private final double latitude;
	private final double longitude;

	ReverseGeocodeAltRunnable(Main_demo_GaoDe map, double latitude, double longitude) {
		this.map = map;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	@Override
	public final void run() {
		try {
			this.map.routeList = this.map.locationProvider.a(this.latitude, this.longitude);
			if (this.map.routeList == null
					|| this.map.routeList.size() <= 0) {
				this.map.routeHandler.sendMessage(
						Message.obtain(this.map.routeHandler, 3));
			} else {
				this.map.routeHandler.sendMessage(
						Message.obtain(this.map.routeHandler, 1));
			}
		} catch (Exception exception) {
			this.map.routeHandler.sendMessage(
					Message.obtain(this.map.routeHandler, 3));
		}
	}
}
