/*
 * Runs a nearby search for the keyword chosen in the second category dialog, centred on the
 * current location with a radius of 3000. It reaches the activity through parent.parent, and
 * relies on CategoryItemListener having set resultList before showing this dialog, since which
 * indexes that list.
 */
package com.dalrador;

import android.content.DialogInterface;
import android.location.Location;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MapView;

final class HotspotClickListener implements android.content.DialogInterface.OnClickListener
{
    final CategoryItemListener parent;



    HotspotClickListener(CategoryItemListener itemListener)
    {
        parent = itemListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        parent.parent.activity.mapView = (MapView)parent.parent.activity.findViewById(R.id.bmapView);
        Location locBd = parent.parent.activity.locationManager.getLocationInfo();
        if(locBd != null)
        {
            AppUtil.showProgress(parent.parent.activity);
            // Leaves only the my-location overlay on the map before the search.
            parent.parent.activity.mapView.getOverlays().clear();
            parent.parent.activity.myLocationOverlay.enableMyLocation();
            parent.parent.activity.mapView.getOverlays().add(parent.parent.activity.myLocationOverlay);
            // Degrees become integer millionths, truncated: 116.404 becomes 116404000.
            GeoPoint gp = new GeoPoint((int)(locBd.getLatitude() * 1000000D), (int)(locBd.getLongitude() * 1000000D));
            parent.parent.activity.searchModule.poiSearchNearBy(parent.parent.activity.resultList.get(which), gp, 3000);
            parent.parent.activity.mapController.setCenter(gp);
        } else
        {
            // Without a location nothing is searched.
            AppUtil.showToast(parent.parent.activity, "\u65E0\u6CD5\u786E\u5B9A\u60A8\u7684\u4F4D\u7F6E");
        }
    }
}
