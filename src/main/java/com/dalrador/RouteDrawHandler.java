/*
 * Draws a route found by the search on the Text_GaoDe map. Code 0 picks an entry of overlayList,
 * wraps it in a new v stored in overlayItem, builds a stroke Paint and attaches the item to the
 * map. Code 1, or any exception while drawing, shows the same not-found toast, and both paths
 * dismiss the progress dialog.
 */
package com.dalrador;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;

import com.amap.mapapi.core.w;
import com.amap.mapapi.d.d;
import com.amap.mapapi.map.v;

final class RouteDrawHandler extends Handler
{

    RouteDrawHandler(Text_GaoDe routemap)
    {
        super();
        text = routemap;
    }

    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        default:
            break;

        case 0:
            try
            {
                // When an earlier route's overlayItem exists, b(mapView) is called on it before it
                // is replaced.
                if(text.overlayItem != null)
                    text.overlayItem.b(text.mapView);
                d routeoverlay = (d)text.overlayList.get(0);
                // Search types 2, 3 and 0 draw the entry at routeId, which must be a valid index
                // or the catch block reports not found; other types take entry 0. E.g. searchType
                // 3 with routeId 2 uses overlayList.get(2).
                if(text.searchType == 2 || text.searchType == 3 || text.searchType == 0)
                {
                    routeoverlay = (d)text.overlayList.get(text.routeId);
                } 
                text.overlayItem = new v(text, routeoverlay);
                // The stroke is rgb(9, 129, 240) at alpha 180 and width 6.5, with round joins,
                // round caps and antialiasing.
                Paint paint1 = new Paint();
                paint1.setStyle(android.graphics.Paint.Style.STROKE);
                paint1.setColor(Color.rgb(9, 129, 240));
                paint1.setAlpha(180);
                paint1.setStrokeWidth(6.5F);
                paint1.setStrokeJoin(android.graphics.Paint.Join.ROUND);
                paint1.setStrokeCap(android.graphics.Paint.Cap.ROUND);
                paint1.setAntiAlias(true);
                // The paint goes to w.m for searchType 12, which also passes the chosen entry's
                // b() to showRouteInfo; it goes to w.k for 10 and to w.l for anything else.
                if(text.searchType == 12)
                {
                    text.showRouteInfo(routeoverlay.b());
                    v v2 = text.overlayItem;
                    if(!android.graphics.Paint.Style.STROKE.equals(paint1.getStyle()))
                        paint1.setStyle(android.graphics.Paint.Style.STROKE);
                    w.m = paint1;
                } else
                if(text.searchType == 10)
                {
                    v v3 = text.overlayItem;
                    if(!android.graphics.Paint.Style.STROKE.equals(paint1.getStyle()))
                        paint1.setStyle(android.graphics.Paint.Style.STROKE);
                    w.k = paint1;
                } else
                {
                    v v4 = text.overlayItem;
                    if(!android.graphics.Paint.Style.STROKE.equals(paint1.getStyle()))
                        paint1.setStyle(android.graphics.Paint.Style.STROKE);
                    w.l = paint1;
                }
                text.overlayItem.a(text);
                text.overlayItem.a(text.mapView);
                AppUtil.dismissProgress(text);
            }
            catch(Exception exception1)
            {
                // Any failure while drawing dismisses the progress dialog and shows the same
                // message as case 1.
                AppUtil.dismissProgress(text);
                AppUtil.showToast((Context) text, "\u62B1\u6B49\uFF0C\u672A\u627E\u5230\u7ED3\u679C");
            }
            break;

        case 1:
            AppUtil.dismissProgress(text);
            AppUtil.showToast((Context) text, "\u62B1\u6B49\uFF0C\u672A\u627E\u5230\u7ED3\u679C");
            break;
        }
    }

    final Text_GaoDe text;
}
