/*
 * Click handler that touches only fields of MapGridPoibutton_GaoDe and keeps each coordinate pair
 * with its text by swapping both in one step.
 */
package com.dalrador;

import android.view.View;

final class SwapLocationListener implements android.view.View.OnClickListener
{
    SwapLocationListener(MapGridPoibutton_GaoDe mapgridpoibutton_gaode)
    {
        activity = mapgridpoibutton_gaode;
    }

    // swaps the two inputs together with their coordinates
    public final void onClick(View view)
    {
        // locating is cleared so SearchTextWatcher2 skips the change to myLocationInput and sets
        // the flag back; mapReady is cleared with it.
        activity.locating = false;
        activity.mapReady = false;
        String s = activity.searchInput.getText().toString();
        activity.searchInput.setText(activity.myLocationInput.getText());
        activity.myLocationInput.setText(s);
        double d = activity.targetLongitude;
        double d1 = activity.targetLatitude;
        activity.targetLongitude = activity.myLongitude;
        activity.targetLatitude = activity.myLatitude;
        activity.myLongitude = d;
        activity.myLatitude = d1;
    }

    final MapGridPoibutton_GaoDe activity;
}
