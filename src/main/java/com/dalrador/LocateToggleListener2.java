/*
 * Toggles whether the user's location is shown on the map, driven by the activity's locationHidden
 * flag.
 */
package com.dalrador;

import android.view.View;

import com.baidu.mapapi.GeoPoint;

final class LocateToggleListener2 implements android.view.View.OnClickListener
{

    final Main_demo activity;

    LocateToggleListener2(Main_demo main_demo)
    {
        activity = main_demo;
    }

    @Override
    public final void onClick(View v)
    {
        // Showing: the flag is cleared even when no location is available; then nothing is added,
        // and the next click takes the hide branch.
        if(activity.locationHidden)
        {
            activity.locationHidden = false;
            activity.lastFix = activity.locationManager.getLocationInfo();
            if(activity.lastFix != null)
            {
                activity.centerPoint = new GeoPoint((int)(activity.lastFix.getLatitude() * 1000000D), (int)(activity.lastFix.getLongitude() * 1000000D));
                activity.mapView.getController().animateTo(activity.centerPoint);
                activity.mapView.getOverlays().add(activity.myLocationOverlay);
            }
        } else
        {
            // Hiding removes every overlay, not only the location one.
            activity.mapView.getOverlays().clear();
            activity.locationHidden = true;
        }
    }
}
