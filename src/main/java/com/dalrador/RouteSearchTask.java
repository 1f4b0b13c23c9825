/*
 * Runs the route search for Text_GaoDe and stores the result of d.a in overlayList. It posts code
 * 1 to text.handler when the list is null or empty or the call throws, and code 0 otherwise.
 */
package com.dalrador;

import android.os.Message;

import com.amap.mapapi.d.d;
import com.amap.mapapi.d.e;

final class RouteSearchTask implements Runnable
{

    RouteSearchTask(Text_GaoDe routemap, e query)
    {
        text = routemap;
        routeQuery = query;
    }

    public final void run()
    {
        try
        {
            // overlayList is assigned before any message is posted, so the handler sees the new
            // list.
            text.overlayList = d.a(text, routeQuery, text.searchType);
            if(text.overlayList == null || text.overlayList.size() <= 0)
            {
                text.handler.sendMessage(Message.obtain(text.handler, 1));
                return;
            }
            text.handler.sendMessage(Message.obtain(text.handler, 0));
        }
        catch(Exception exception1)
        {
            text.handler.sendMessage(Message.obtain(text.handler, 1));
        }
    }

    final Text_GaoDe text;
    private final e routeQuery;
}
