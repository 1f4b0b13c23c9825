/*
 * Draws driver markers on the driver map screen. The constructor turns each map's latitude,
 * longitude and phone into an OverlayItem with the phone as snippet. A tap on a marker either
 * reports a missing phone or opens a dialog whose confirm button calls that phone through
 * CallDialogListener.
 */
package com.belronex;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.ItemizedOverlay;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.OverlayItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class DriverOverlay extends ItemizedOverlay {
    final DirverMap driverMap;
    List overlayItems = new ArrayList();
    private Context context;

    public DriverOverlay(DirverMap a, Drawable d, Context c,
                         ArrayList<HashMap<String, String>> list) {
        super(boundCenterBottom(d));
        this.driverMap = a;
        context = c;
        // Latitude and longitude must be integer text such as "39915000"; anything else makes
        // parseInt throw out of the constructor.
        for (int i = 0; i < list.size(); i++) {
            HashMap<String, String> map = list.get(i);
            GeoPoint point = new GeoPoint(Integer.parseInt(map.get("latitude")
                    .toString()), Integer.parseInt(map.get("longtitude")
                    .toString()));
            overlayItems.add(new OverlayItem(point, "", map.get("phone")
                    .toString()));

        }
        // populate() runs after the list is filled because it reads size() and createItem() to
        // build the markers.
        populate();
    }

    protected OverlayItem createItem(int i) {
        return ((OverlayItem) overlayItems.get(i));
    }

    public int size() {
        return overlayItems.size();
    }

    protected boolean onTap(int i) {
        setFocus(((OverlayItem) overlayItems.get(i)));
        try {
            LayoutInflater layoutInflater = (LayoutInflater) driverMap.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layoutView = layoutInflater.inflate(R.layout.call_dialog, null);
            // The snippet holds the phone value, so an empty value or the text "null" counts as no
            // phone.
            if (((OverlayItem) overlayItems.get(i)).getSnippet().equals("null") || "".equals(((OverlayItem) overlayItems.get(i)).getSnippet())) {
                Toast.makeText(driverMap, "该司机没有上传电话信息", Toast.LENGTH_SHORT).show();
            } else {
                new AlertDialog.Builder(driverMap).setTitle("提示").setView(layoutView)
                        .setPositiveButton("确定",
                                new CallDialogListener(this, i))
                        .setNegativeButton("取消",
                                new CancelDialogListener(this)).create()
                        .show();
            }
        } catch (Exception ex) {
        }
        // Returning true marks the tap as handled, even when the dialog could not be built.
        return true;
    }

    public boolean onTap(GeoPoint geopoint, MapView mapview) {
        return super.onTap(geopoint, mapview);
    }


}
