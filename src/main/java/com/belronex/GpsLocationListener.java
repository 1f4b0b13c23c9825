/*
 * Receives location callbacks and copies each GPS or network fix into the shared PassengerAll
 * latitude and longitude fields as integers scaled by one million.
 */
package com.belronex;

import android.util.Log;

final class GpsLocationListener implements com.baidu.location.c_2 {
	final PassengerAll activity;
	GpsLocationListener(PassengerAll passengerall) {
		super();
		activity = passengerall;
	}

	@Override
	public final void a(com.baidu.location.a_2 bdLoc) {
		if (bdLoc  != null) {
			//GPS定位结果
			if (bdLoc.e() == 61) {
				Log.i("TypeGpsLocation    ", "GPS定位");
				// Scaling keeps six decimal places, and the int cast truncates toward zero, so
				// 39.9151234 becomes 39915123; other result codes leave the last stored fix
				// unchanged.
				activity.latitude = ((int) (bdLoc.a() * 1000000.0D));
				activity.longitude = ((int) (bdLoc.b() * 1000000.0D));
			} else if (bdLoc.e() == 161) {
				//网络定位结果
				Log.i("流量控制    ", "网络定位");
				activity.latitude = ((int) (bdLoc.a() * 1000000.0D));
				activity.longitude = ((int) (bdLoc.b() * 1000000.0D));
			}
		}
	}
}
