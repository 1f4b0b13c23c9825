/*
 * Listener that stores each location in its c_2's n field and the arrival time, in epoch
 * milliseconds, in the static c_2.r; the other callbacks do nothing.
 */
package com.amap.mapapi.b;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

final class f
    implements LocationListener
{
    final c_2 a;

    f(c_2 provider)
    {
    	a = provider;
    }

    @Override
    public final void onLocationChanged(Location location)
    {
        a.n = location;
        c_2.r = System.currentTimeMillis();
    }

    @Override
    public final void onProviderDisabled(String s)
    {
    }

    @Override
    public final void onProviderEnabled(String s)
    {
    }

    @Override
    public final void onStatusChanged(String s, int i, Bundle bundle)
    {
    }
}
