/*
 * Hides the info popup and opens the nearby-station list, choosing PoiButton when nightMode is set
 * and MyPoiButton otherwise; both receive nearbyStations as extra "can".
 */
package com.dalrador;

import android.content.Intent;
import android.view.View;

final class PoiListOpenListener implements android.view.View.OnClickListener
{

    final Main_demo activity;

    PoiListOpenListener(Main_demo main_demo)
    {
        activity = main_demo;
    }

    @Override
    public final void onClick(View v)
    {
        activity.infoPopup.setVisibility(View.GONE);
        if(activity.nightMode)
        {
            Intent i = new Intent(activity, PoiButton.class);
            i.putExtra("can", activity.nearbyStations);
            // Request code 0 routes the result back to the activity's onActivityResult.
            activity.startActivityForResult(i, 0);
        }
        else
        {
            Intent i = new Intent(activity, MyPoiButton.class);
            i.putExtra("can", activity.nearbyStations);
            activity.startActivityForResult(i, 0);
        }
        // Applies to whichever activity was just started.
        activity.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_in2);
    }
}
