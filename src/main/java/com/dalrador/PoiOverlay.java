/*
 * Draws markers for a list of point maps and drives the shared info bubble. The constructor turns
 * each map's point, address and name into an OverlayItem and then calls populate(). Tapping a
 * marker moves the activity's infoPopup onto it, centres the map and wires the bubble's three
 * buttons to listeners that carry this overlay and the point. Tapping elsewhere hides the bubble
 * before passing the tap on.
 */
package com.dalrador;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.ItemizedOverlay;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.OverlayItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class PoiOverlay extends ItemizedOverlay {
    
    /**
     * Each entry must be a map with a GeoPoint under "point" plus "address" and "name"; a missing
     * address or name fails on toString(). Address becomes the item title and name the snippet.
     */
    public PoiOverlay(Main_demo main_demo,Drawable drawable, Context cont, ArrayList overlayList) {
        
        // boundCenterBottom anchors each marker at its bottom centre, so the tip sits on the
        // point.
        super(boundCenterBottom(drawable));
        activity = main_demo;
        context = cont;
        
        for (int i = 0; i < overlayList.size(); i++) {
            
            HashMap map = (HashMap) overlayList.get(i);
            GeoPoint temp = (GeoPoint) map.get("point");
            OverlayItem item = new OverlayItem(temp, map.get("address").toString(), map.get("name").toString());
            items.add(item);
        }

        // populate() comes after items is filled, because it reads them back through size() and
        // createItem().
        populate();
    }

    protected final OverlayItem createItem(int i) {
        return (OverlayItem) items.get(i);
    }

    /**
     * i indexes items; returning true marks the tap as handled.
     */
    @Override
    protected final boolean onTap(int i) {
        
        setFocus((OverlayItem) items.get(i));
        GeoPoint temp = ((OverlayItem) items.get(i)).getPoint();
        snippetView = (TextView) activity.infoPopup.findViewById(R.id.popuptext);
        ImageView goDirectionView = (ImageView) activity.infoPopup.findViewById(R.id.ergodic);
        ImageView showCategoryView = (ImageView) activity.infoPopup.findViewById(R.id.category);
        // The bubble is laid out at the marker point and anchored at its bottom centre, so it sits
        // above the marker.
        MapView.LayoutParams geoInfoPopup = new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT,MapView.LayoutParams.WRAP_CONTENT,
            temp, MapView.LayoutParams.BOTTOM_CENTER);
        activity.mapView.updateViewLayout(activity.infoPopup, geoInfoPopup);
        activity.infoPopup.setVisibility(View.VISIBLE);
        activity.mapController.setCenter(((OverlayItem) items.get(i)).getPoint());
        // Listeners are replaced on every tap so each carries this overlay and the newest point.
        activity.nearbyButton.setOnClickListener(new PoiBubbleClickListener(this));
        // R.id.ergodic opens the category dialog through CategoryClickListener2, while
        // R.id.category gets RouteDialogClickListener.
        goDirectionView.setOnClickListener(new CategoryClickListener2(this, temp));
        showCategoryView.setOnClickListener(new RouteDialogClickListener(this, temp));
        snippetView.setText(((OverlayItem) items.get(i)).getSnippet());
        AppUtil.showToast(activity, ((OverlayItem) items.get(i)).getSnippet());
        
        return true;
    }

    /**
     * Any map tap hides the bubble first; a marker hit then reaches onTap(int) through the
     * superclass, which shows it again.
     */
    public final boolean onTap(GeoPoint geopoint, MapView mapview) {
        activity.infoPopup.setVisibility(View.GONE);
        return super.onTap(geopoint, mapview);
    }

    /**
     * Item count that populate() reads.
     */
    public final int size() {
        return items.size();
    }

    private List items = new ArrayList();
    final Main_demo activity;
    TextView snippetView;
    Context context;
}
