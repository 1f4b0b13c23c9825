/*
 * Handles the category dialog choice. Indexes 0 to 4 put the matching keyword array into the
 * activity's resultList and open a second dialog whose choice goes to HotspotClickListener, which
 * reads that list. Index 5 instead starts a nearby search at the current location with a fixed
 * keyword and a radius of 1500, without a second dialog. The activity is reached through
 * parent.activity, the field CategoryClickListener holds.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.location.Location;
import android.widget.ArrayAdapter;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MapView;

import java.util.Arrays;

final class CategoryItemListener implements android.content.DialogInterface.OnClickListener
{
    final CategoryClickListener parent;
    private final String[] poi_canyin;
    private final String[] poi_yule;
    private final String[] poi_jiaotong;
    private final String[] poi_shenghuo;
    private final String[] poi_zhusu;


    /**
     * Keeps the five arrays in the order CategoryClickListener lists its labels, which is the
     * order the which checks below expect.
     */
    CategoryItemListener(CategoryClickListener clickListener, String[] canyin, String yule[], String jiaotong[], String shenghuo[], String zhusu[])
    {
        parent = clickListener;
        poi_canyin = canyin;
        poi_yule = yule;
        poi_jiaotong = jiaotong;
        poi_shenghuo = shenghuo;
        poi_zhusu = zhusu;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        if(which == 0)
        {
            parent.activity.resultList = Arrays.asList(poi_canyin);
        } else
        if(which == 1)
        {
            parent.activity.resultList = Arrays.asList(poi_yule);
        } else
        if(which == 2)
        {
            parent.activity.resultList = Arrays.asList(poi_jiaotong);
        } else
        if(which == 3)
        {
            parent.activity.resultList = Arrays.asList(poi_shenghuo);
        } else
        if(which == 4)
        {
            parent.activity.resultList = Arrays.asList(poi_zhusu);
        } else
        if(which == 5)
        {
            parent.activity.mapView = (MapView)parent.activity.findViewById(R.id.bmapView);
            Location locBd = parent.activity.locationManager.getLocationInfo();
            if(locBd != null)
            {
                AppUtil.showProgress(parent.activity);
                // Clears every overlay, then adds only the my-location overlay, so earlier search
                // markers are gone before new results arrive.
                parent.activity.mapView.getOverlays().clear();
                parent.activity.myLocationOverlay.enableMyLocation();
                parent.activity.mapView.getOverlays().add(parent.activity.myLocationOverlay);
                // Degrees are scaled to integer millionths for GeoPoint, e.g. 39.915 becomes
                // 39915000; the cast truncates.
                GeoPoint gp = new GeoPoint((int)(locBd.getLatitude() * 1000000D), (int)(locBd.getLongitude() * 1000000D));
                // The result comes back through the listener searchModule was initialised with;
                // the progress indicator was shown first.
                parent.activity.searchModule.poiSearchNearBy("公交站", gp, 1500);
                parent.activity.mapController.setCenter(gp);
                return;
            } else
            {
                // With no location only a toast appears, and the method returns before the second
                // dialog.
                AppUtil.showToast(parent.activity, "\u65E0\u6CD5\u786E\u5B9A\u60A8\u7684\u4F4D\u7F6E");
                return;
            }
        }
        (new AlertDialog.Builder(parent.activity)).setTitle("\u70ED\u70B9").setAdapter(new ArrayAdapter(parent.activity, android.R.layout.select_dialog_item, parent.activity.resultList), new HotspotClickListener(this)).show();
    }
}
