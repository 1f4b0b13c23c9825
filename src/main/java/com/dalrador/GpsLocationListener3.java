/*
 * Copies each non-null callback argument into the activity's shared latitudeE6, longitudeE6, speed
 * and lastPoint, which MapHandler2 reads to place the compass and show the speed. a() and b(),
 * scaled by one million, become the GeoPoint's integer coordinates.
 */
package com.dalrador;

import android.util.Log;

import com.baidu.mapapi.GeoPoint;

final class GpsLocationListener3 implements com.baidu.location.c_2
{

    final Main_demo activity;

    GpsLocationListener3(Main_demo main_demo)
    {
        activity = main_demo;
    }

    @Override
    public final void a(com.baidu.location.a_2 locBd)
    {
        if(locBd != null)
        {
            // When e() returns 61 the values are stored without moving the map; any other value
            // also animates the map to lastPoint.
            if(locBd.e() == 61)
            {

                Log.i("TypeGpsLocation    ", "GPS\u5b9a\u4f4d");
                activity.latitudeE6 = (int)(1000000D * locBd.a());
                activity.longitudeE6 = (int)(1000000D * locBd.b());
                activity.speed = locBd.c();
                activity.lastPoint = new GeoPoint(activity.latitudeE6, activity.longitudeE6);
            } else
            {
                Log.i("\u6D41\u91CF\u63A7\u5236    ", "\u7F51\u7EDC\u5B9A\u4F4D");
                activity.latitudeE6 = (int)(1000000D * locBd.a());
                activity.longitudeE6 = (int)(1000000D * locBd.b());
                activity.speed = locBd.c();
                activity.lastPoint = new GeoPoint(activity.latitudeE6, activity.longitudeE6);
                activity.mapView.getController().animateTo(activity.lastPoint);
            }
        }
    }
}
