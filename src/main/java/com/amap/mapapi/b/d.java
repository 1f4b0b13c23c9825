/*
 * Handler that applies messages from its c_2 to that object's entry list i: one kind fans a
 * location out to each entry's listener, and another removes a listener's entries.
 */
package com.amap.mapapi.b;

import android.location.LocationListener;
import android.os.Handler;
import android.os.Message;

import java.util.Iterator;

final class d extends Handler
{
    final c_2 a;

    d(c_2 provider)
    {
        super();
        a = provider;
    }

    @Override
    public final void handleMessage(Message message)
    {
        if(message.what == c_2.f_2)
        {
            e e1;
            // The update clause runs after the body, so each entry e1 receives the message's
            // location.
            for(Iterator iterator = a.i.iterator(); iterator.hasNext(); e1.c.onLocationChanged(((e)message.obj).f))
            {
                e1 = (e)iterator.next();
            }
        } else if(message.what != c_2.g)
        {
            if(message.what == c_2.h)
            {
                LocationListener locationlistener = (LocationListener)message.obj;
                int i = a.i.size();
                for(int j = 0; j < i; j++)
                {
                    e e2 = (e)a.i.get(j);
                    if(locationlistener.equals(e2.c))
                    {
                        a.i.remove(e2);
                        // Stepping back revisits the slot that the next element slid into;
                        // removing index 2 of 5 rechecks index 2 with size 4.
                        i--;
                        j--;
                    }
                }

                if(a.l != null && a.i.size() == 0)
                    a.l.removeUpdates(a.s);
            }
        }
    }
}
