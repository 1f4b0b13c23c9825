/*
 * Adapter that a_2 registers in place of a caller's listener, forwarding every callback to the
 * current delegate b. a() unregisters it and drops the delegate, after which callbacks are
 * discarded.
 */
package com.amap.mapapi.b;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import java.util.Iterator;

public final class g
    implements LocationListener
{
    private a_2 a;
    private LocationListener b;

    public g(a_2 proxy)
    {
        b = null;
        a = proxy;
    }

    public final void a()
    {
        if(a != null)
            a.a(this);
        b = null;
    }

    /**
     * Registers for each "gps" or "network" entry among a_2's usable providers and ignores others
     * such as "lbs"; returns false when neither is found, though the delegate is still replaced.
     */
    public final boolean a(LocationListener locationlistener)
    {
        boolean flag = false;
        b = locationlistener;
        String s;
        for(Iterator iterator = a.a().iterator(); iterator.hasNext();)
        {
            s = (String)iterator.next();
            if("gps".equals(s) || "network".equals(s))
            {
                flag = true;
                a.a(s, this);
            }
        }

        return flag;
    }

    /**
     * Only the name "lbs" is registered; any other name returns false without registering.
     */
    public final boolean a(LocationListener locationlistener, String s)
    {
        boolean flag = false;
        b = locationlistener;
        if("lbs".equals(s))
        {
            flag = true;
            a.a(s, this);
        }
        return flag;
    }

    @Override
    public final void onLocationChanged(Location location)
    {
        if(b != null)
            b.onLocationChanged(location);
    }

    @Override
    public final void onProviderDisabled(String s)
    {
        if(b != null)
            b.onProviderDisabled(s);
    }

    @Override
    public final void onProviderEnabled(String s)
    {
        if(b != null)
            b.onProviderEnabled(s);
    }

    @Override
    public final void onStatusChanged(String s, int i, Bundle bundle)
    {
        if(b != null)
            b.onStatusChanged(s, i, bundle);
    }
}
