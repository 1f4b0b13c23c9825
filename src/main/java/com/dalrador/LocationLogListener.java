package com.dalrador;

import android.util.Log;

import com.baidu.location.a_2;
import com.baidu.location.c_2;

final class LocationLogListener implements c_2 {
	final GirdViewStart activity;

	LocationLogListener(GirdViewStart activity) {
		this.activity = activity;
	}

	public final void a(a_2 location) {
		if (location != null) {
			if (location.e() == 61) // 61 GPS定位结果
			{
				Log.i("TypeGpsLocation    ", "GPS定位");
				// a() is the latitude and b() the longitude; both branches store the same way, e.g.
				// 116.4 becomes 116400000.
				activity.latE6 = (int) (location.a() * 1E6);
				activity.lngE6 = (int) (location.b() * 1E6);
			} else { // 网络定位结果
				
					Log.i("流量控制    ", "网络定位");
					activity.latE6 = (int) (location.a() * 1E6);
					activity.lngE6 = (int) (location.b() * 1E6);
			}

		}
	}

}
