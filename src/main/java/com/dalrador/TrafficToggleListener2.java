/*
 * Toggles the traffic layer and keeps the choice in a private file named file_trafficshow. A click
 * while routeMode is false first switches the activity into routeMode, stopping the compass
 * display and the periodic refresh.
 */
package com.dalrador;

import android.content.Context;
import android.location.LocationManager;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

final class TrafficToggleListener2 implements android.view.View.OnClickListener
{

    final Main_demo activity;

    TrafficToggleListener2(Main_demo main_demo)
    {
        activity = main_demo;
    }

    @Override
    public final void onClick(View v)
    {
        com.umeng.a.a_2.a(activity, "aroundstation");
        if(!activity.routeMode)
        {
            // keepScreenOn guards a one-time step: sendSettingsBroadcast runs only if the GPS
            // provider is enabled at that moment.
            if(!activity.keepScreenOn)
            {
                activity.keepScreenOn = true;
                LocationManager locationManager = (LocationManager)activity.getSystemService("location");
                if(locationManager.isProviderEnabled("gps"))
                {
                    activity.sendSettingsBroadcast();
                }
            }
            activity.mapView.getOverlays().clear();
            activity.followToggle.setChecked(false);
            activity.routeMode = true;
            activity.compassActive = false;
            activity.compassView.setVisibility(View.GONE);
            activity.statusText.setVisibility(View.GONE);
            // refreshTask is dropped and refreshTimer cancelled, stopping periodic refresh.
            activity.refreshTask = null;
            activity.keepScreenOn = true;
            activity.refreshTimer.cancel();
            if(activity.mapBitmap != null)
            {
                // recycle frees the bitmap's pixels, so the reference is cleared right after.
                activity.mapBitmap.recycle();
                activity.clearMapBitmap();
            }
            activity.mapView.setTraffic(false);
        }
        // trafficSetting is a string flag; only "true" counts as on.
        if("true".equals(activity.trafficSetting))
        {
            activity.mapView.setTraffic(false);
            activity.trafficSetting = "false";
            activity.trackingEnabled = true;
            activity.trafficToggle.setChecked(false);
            // Deletes the same file name that openFileOutput writes below, through its full path
            // in the app's files directory.
            File file = new File("/data/data/com.dalrador/files/file_trafficshow");
            file.delete();
        } else
        {
            activity.trafficToggle.setChecked(true);
            // Uses trackingEnabled's value before it is set false below, so traffic is drawn only
            // if it was true.
            activity.mapView.setTraffic(activity.trackingEnabled);
            activity.trafficSetting = "true";
            activity.trackingEnabled = false;
            try
            {
                // Writes "true"; write errors are ignored and the in-memory setting stays "true".
                FileOutputStream fos = activity.openFileOutput("file_trafficshow", Context.MODE_PRIVATE);
                fos.write(activity.trafficSetting.getBytes());
                fos.close();
            }
            catch(Exception e) { }
        }
    }
}
