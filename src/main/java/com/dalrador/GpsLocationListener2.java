/*
 * Receives location fixes for GISMap and stores them scaled to integers in offsetY, offsetX and
 * locationPoint, then calls updateLocation. Code 61 and every other code take the same steps and
 * differ only in the log tag; a null fix is ignored.
 */
package com.dalrador;

import android.util.Log;

import com.amap.mapapi.core.GeoPoint;

final class GpsLocationListener2 implements com.baidu.location.c_2 {
	final GISMap map;
	GpsLocationListener2(GISMap map) {
		this.map=map;
	}
	
	@Override
	public final void a(com.baidu.location.a_2 locationArgs) {

		if (locationArgs != null) {		

			if (locationArgs.e() == 61) {
				Log.i("TypeGpsLocation    " , "GPS定位");
				// Multiplying by 1E6 and casting truncates toward zero, so 31.2304567 becomes
				// 31230456.
				map.offsetY = (int) (locationArgs.a() * 1E6);
				map.offsetX = (int) (locationArgs.b() * 1E6);
				map.locationPoint = new GeoPoint(map.offsetY, map.offsetX);
				if (map.locationPoint != null) {
					map.updateLocation();
				}
			} else {
				Log.i("流量控制    " , "网络定位");
				map.offsetY = (int) (locationArgs.a() * 1E6);
				map.offsetX = (int) (locationArgs.b() * 1E6);
				map.locationPoint = new GeoPoint(map.offsetY, map.offsetX);
				if (map.locationPoint != null) {
					map.updateLocation();
				}
			}
		}
	}
}
