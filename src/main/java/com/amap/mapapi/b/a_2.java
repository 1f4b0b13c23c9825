/*
 * Process-wide location facade: one shared instance chooses a provider name for a Criteria, lists
 * usable providers with "lbs" added, and routes listener registration either to a worker run on a
 * daemon thread or straight to the LocationManager. The thread is created in the constructor but
 * started only on the first registration.
 */
package com.amap.mapapi.b;

import android.content.Context;
import android.location.Criteria;
import android.location.LocationListener;
import android.location.LocationManager;

import com.amap.mapapi.core.j;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public final class a_2
{
    private static a_2 c = null;
    private boolean i;
    private long j_2;
    private Context e;
    private LocationManager b;
    private c_2 d;
    private Thread m;
    com.amap.mapapi.core.f a;
	private ArrayList l;
    private ArrayList f_2;
    private double k;
    private Hashtable g;
    private String h;

    private a_2(Context context1)
    {
        j_2 = 0L;
        k = 0.0D;
        b = null;
        d = null;
        f_2 = new ArrayList();
        g = new Hashtable();
        i = false;
        l = new ArrayList();
        e = context1;
        a = com.amap.mapapi.core.f.a(context1);
        b = (LocationManager)context1.getSystemService("location");
        d = c_2.a(context1.getApplicationContext(), b);
        m = new Thread(d);
        // Daemon, so this thread never keeps the process alive.
        m.setDaemon(true);
    }

    public static synchronized a_2 a(Context context1)
    {
        if(c == null)
            c = new a_2(context1);
        return c;
    }

    /**
     * Null criteria yields "lbs"; otherwise "lbs" is kept only if its cached checker accepts the
     * criteria and j.c(e) is true, else the name of the best enabled provider is returned.
     */
    public final String a(Criteria criteria)
    {
        String s = "lbs";
        if(criteria != null)
        {
            b_2 providerchecker;
            if(g.containsKey("lbs"))
                providerchecker = (b_2)g.get("lbs");
            else
            {
                providerchecker = b_2.a(b, "lbs");
                g.put("lbs", providerchecker);
            }
            if(providerchecker.a(criteria))
                s = "lbs";
            else
            {
			    s = b.getBestProvider(criteria, true);
            }
            if(!j.c(e))
            {
                s = b.getBestProvider(criteria, true);
            }
        }
        return s;
    }

    public final List a()
    {
        List list = b.getProviders(true);
        // The literal comparison is always true, so flag is just j.c(e).
        boolean flag = "lbs".equals("lbs") ? j.c(e) : b.isProviderEnabled("lbs");

		if(!flag) return list;

        if(list == null || list.size() == 0)
            list = new ArrayList();
        // A non-empty list from getProviders is appended to directly; an empty one is replaced by
        // a new list first.
        if(list != null)
        {
            if(flag)
			{
				list.add("lbs");
			}

        }
        return list;
    }

	
    public final void a(LocationListener locationlistener)
    {
        if(locationlistener!= null)
        {
            if(d != null)
                d.b(locationlistener);
            b.removeUpdates(locationlistener);
        }
    }

    public final void a(String s, LocationListener locationlistener)
    {
        if(m != null && !m.isAlive())
            m.start();
        h = s;
        // Both "lbs" and "gps" go to the worker; any other name is registered directly with a
        // 10000 ms minimum interval and a 5 m minimum distance.
        if(!"lbs".equals(s)) {

		   if("gps".equals(s)){
		   	   d.a(locationlistener);
		   }else{
			   b.requestLocationUpdates(s, 10000L, 5F, locationlistener);
	     }
			
		} else
		{
		    d.a(locationlistener);
        }
    }

    public final void b()
    {
        if(d != null)
            d.a();
        if(g != null)
            g.clear();
        if(f_2 != null)
            f_2.clear();
        if(l != null)
            l.clear();
        // Clearing c makes the next a(Context) build a new instance; this one is not usable
        // afterwards, as d and g are null.
        g = null;
        f_2 = null;
        l = null;
        d = null;
        c = null;
    }

}
