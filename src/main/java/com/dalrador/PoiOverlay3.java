/*
 * Marker overlay for MapGridPoibutton_GaoDe, built from maps holding x, y, name and address. The
 * constructor turns each map into an OverlayItem and calls the inherited b() once the list is
 * full. a() and a(int) report the count and the item at an index from that list. b(int) moves the
 * static bubble onto item i, centres the map there and wires the bubble's two images to
 * CategoryDialogOpener and BubbleDetailClickListener.
 */
package com.dalrador;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.core.OverlayItem;
import com.amap.mapapi.map.MapView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class PoiOverlay3 extends com.amap.mapapi.map.a_2
{

    public final int a()
    {
        return items.size();
    }

    protected final OverlayItem a(int i)
    {
        return (OverlayItem)items.get(i);
    }

    /**
     * The bubble is hidden before the superclass result is returned.
     */
    public final boolean a(GeoPoint geopoint, MapView mapview)
    {
        MapGridPoibutton_GaoDe.overlayView.setVisibility(View.GONE);
        return super.a(geopoint, mapview);
    }

    protected final boolean b(int i)
    {
        a((OverlayItem)items.get(i));
        // myPoint is stored on the activity because CategoryItemClickListener3 reads it later for
        // its station query.
        activity.myPoint = ((OverlayItem)items.get(i)).d();
        activity.addressView = (TextView)MapGridPoibutton_GaoDe.overlayView.findViewById(0x7f060159);
        ImageView imageview = (ImageView)MapGridPoibutton_GaoDe.overlayView.findViewById(0x7f060158);
        ImageView imageview1 = (ImageView)MapGridPoibutton_GaoDe.overlayView.findViewById(0x7f06015a);
        // Gravity 81 is Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL (80 | 1).
        MapGridPoibutton_GaoDe.mapView.updateViewLayout(MapGridPoibutton_GaoDe.overlayView, new com.amap.mapapi.map.MapView.LayoutParams(activity.myPoint, 81));
        MapGridPoibutton_GaoDe.overlayView.setVisibility(View.VISIBLE);
        activity.mapController.a(((OverlayItem)items.get(i)).d());
        imageview.setOnClickListener(new CategoryDialogOpener(this));
        imageview1.setOnClickListener(new BubbleDetailClickListener(this));
        activity.addressView.setText(((OverlayItem)items.get(i)).c());
        AppUtil.showToast(activity, ((OverlayItem)items.get(i)).c());
        return true;
    }

    private List items;
    final MapGridPoibutton_GaoDe activity;
    private Context context;

    public PoiOverlay3(MapGridPoibutton_GaoDe mapgridpoibutton_gaode, Drawable drawable, Context context1, ArrayList arraylist)
    {
        super(a(drawable));
        items = new ArrayList();
        activity = mapgridpoibutton_gaode;
        context = context1;
        for (int i = 0; i < arraylist.size(); i++)
        {
            HashMap hashmap = (HashMap)arraylist.get(i);
            // x and y become micro-degree ints by truncation, e.g. "3.95E7" parses to 39500000.0
            // and becomes 39500000.
            double d = Double.parseDouble(hashmap.get("x").toString());
            double d1 = Double.parseDouble(hashmap.get("y").toString());
            GeoPoint geopoint = new GeoPoint((int)d, (int)d1);
            items.add(new OverlayItem(geopoint, hashmap.get("address").toString(), hashmap.get("name").toString()));
        }

        b();
    }
}
