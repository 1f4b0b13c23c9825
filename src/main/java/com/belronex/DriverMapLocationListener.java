/*
 * Copies each position fix with code 61 or 161 into driverMap's latitude, longitude and address,
 * with the two coordinates multiplied by 1E6 and truncated to int; other codes leave the fields
 * unchanged.
 */
package com.belronex;

import android.util.Log;

final class DriverMapLocationListener implements com.baidu.location.c_2 {

    final DirverMap driverMap;

    DriverMapLocationListener(DirverMap a) {
        this.driverMap = a;
    }

    @Override
    public void a(com.baidu.location.a_2 arg0) {
        if (arg0 != null) {
            if (arg0.e() == 61) {// GPS定位
                Log.i("TypeGpsLocation    ", "GPS定位");
                // For example 116.404 becomes 116404000, the integer form that DriverMapPollThread
                // sends as text.
                driverMap.latitude = (int) (arg0.a() * 1E6);
                driverMap.longitude = (int) (arg0.b() * 1E6);
                driverMap.address = arg0.b.g;

            } else if (arg0.e() == 161) {// 网络定位
                Log.i("流量控制    ", "网络定位");
                driverMap.latitude = (int) (arg0.a() * 1E6);
                driverMap.longitude = (int) (arg0.b() * 1E6);
                driverMap.address = arg0.b.g;
            }

        }

    }

}
