/*
 * Copies each position fix with code 61 or 161 into the driver list activity's latitude, longitude
 * and address, with both coordinates multiplied by 1E6 and truncated to int.
 */
package com.belronex;

import android.util.Log;

final class AllDriversLocationListener implements com.baidu.location.c_2 {
	final DirversAll activity;

	AllDriversLocationListener(DirversAll a) {
		this.activity = a;
	}

	@Override
	public void a(com.baidu.location.a_2 arg0) {
		if (arg0 != null) {
			if (arg0.e() == 61) {// GPS定位
				Log.i("TypeGpsLocation    ", "GPS定位");
				// For example 39.915 becomes 39915000.
				activity.latitude = (int) (arg0.a() * 1E6);
				activity.longitude = (int) (arg0.b() * 1E6);
				activity.address = arg0.b.g;

			} else if (arg0.e() == 161) {// 网络定位
				Log.i("流量控制    ", "网络定位");
				activity.latitude = (int) (arg0.a() * 1E6);
				activity.longitude = (int) (arg0.b() * 1E6);
				activity.address = arg0.b.g;
			}

		}

	}

}
