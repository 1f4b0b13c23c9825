/*
 * Map overlay of POI markers built from maps holding "point", "name" and "address". Tapping a
 * marker moves the shared poiLocationView popup to that point and shows it with the item's text.
 * It also wires the popup's buttons to PoiOpenClickListener, ShowAllClickListener and
 * ClosePoiClickListener, which reach back through map and context. A tap elsewhere on the map
 * hides the popup before the superclass handles it.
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

final class PoiOverlay4 extends com.amap.mapapi.map.a_2 {
    private List items = new ArrayList();
    Context context;
    final Map_zdcx_GaoDe map;
    TextView titleView;

    public PoiOverlay4(Map_zdcx_GaoDe mapActivity, Drawable marker, Context context, ArrayList markerData) {
        super(a(marker));
        this.map = mapActivity;
        this.context = context;
        // Each entry needs non-null "address" and "name" values, because toString() is called on
        // them.
        for (int i = 0; i < markerData.size(); i++) {
            HashMap itemData = (HashMap) markerData.get(i);
            GeoPoint geoPoint = (GeoPoint) itemData.get("point");
            this.items.add(new OverlayItem(geoPoint, itemData.get("address").toString(), itemData.get("name").toString()));
        }
        b();
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    protected final OverlayItem a(int pos) {
        return (OverlayItem) this.items.get(pos);
    }

    @Override
    public final boolean a(GeoPoint geoPoint, MapView mapView) {
        Map_zdcx_GaoDe.poiLocationView.setVisibility(View.GONE);
        return super.a(geoPoint, mapView);
    }

    @Override
    protected final boolean b(int pos) {
        a((OverlayItem)this.items.get(pos));
        map.point = ((OverlayItem)this.items.get(pos)).d();
        this.titleView = (TextView)Map_zdcx_GaoDe.poiLocationView.findViewById(R.id.poptext);
        ImageView navigateButton = (ImageView)Map_zdcx_GaoDe.poiLocationView.findViewById(R.id.popStart);
        ImageView closeButton = (ImageView)Map_zdcx_GaoDe.poiLocationView.findViewById(R.id.popEnd);
        map.mapView.updateViewLayout(Map_zdcx_GaoDe.poiLocationView, new MapView.LayoutParams(this.map.point, 81));
        Map_zdcx_GaoDe.poiLocationView.setVisibility(View.VISIBLE);
        map.controller.a(((OverlayItem)this.items.get(pos)).d());
        map.button1.setOnClickListener(new PoiOpenClickListener(this));
        navigateButton.setOnClickListener(new ShowAllClickListener(this));
        closeButton.setOnClickListener(new ClosePoiClickListener(this));
        this.titleView.setText(((OverlayItem)this.items.get(pos)).c());
        AppUtil.showToast(map, ((OverlayItem)this.items.get(pos)).c());
        return true;
    }
}
