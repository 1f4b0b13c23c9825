/*
 * Copies each non-null location fix into EnterStation as two ints: the values of a() and b() times
 * one million, truncated by the cast. The check on e() only picks the log message, and both paths
 * store the values the same way.
 */
package com.dalrador;

import android.util.Log;

final class GpsLocationListener implements com.baidu.location.c_2 {
    final EnterStation station;

    GpsLocationListener(EnterStation station2) {
        station = station2;
    }

    @Override
    public final void a(com.baidu.location.a_2 location) {
        if (location != null) {
            if (location.e() == 61) {
                Log.i("TypeGpsLocation    ", "GPS定位");
                station.lastStationIndex = (int) (location.a() * (double) 1000000);
                station.counter = (int) (location.b() * (double) 1000000);
                return;
            }
            Log.i("流量控制    ", "网络定位");
            station.lastStationIndex = (int) (location.a() * (double) 1000000);
            station.counter = (int) (location.b() * (double) 1000000);
        }
    }
}
