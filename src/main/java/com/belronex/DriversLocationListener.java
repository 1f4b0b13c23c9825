/*
 * Copies each position fix with code 61 or 161 into the activity's latitude and longitude,
 * multiplied by 1E6 and truncated to int, and dismisses the progress indicator; no address is
 * taken here.
 */
package com.belronex;

import android.util.Log;

import com.dalrador.AppUtil;

final class DriversLocationListener implements com.baidu.location.c_2 {

	final Dirvers activity;

	DriversLocationListener(Dirvers a) {
		this.activity = a;
	}

	@Override
	public void a(com.baidu.location.a_2 arg0) {
		if (arg0 != null) {
			if (arg0.e() == 61) {// GPS定位
				Log.i("TypeGpsLocation    ", "GPS定位");
				activity.latitude = (int) (arg0.a() * 1E6);
				activity.longitude = (int) (arg0.b() * 1E6);

				AppUtil.dismissProgress(activity);
			} else if (arg0.e() == 161) {// 网络定位
				Log.i("流量控制    ", "网络定位");
				activity.latitude = (int) (arg0.a() * 1E6);
				activity.longitude = (int) (arg0.b() * 1E6);
				AppUtil.dismissProgress(activity);
			}

		}

	}

}
