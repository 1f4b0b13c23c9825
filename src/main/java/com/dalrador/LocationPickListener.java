/*
 * Fills the start or end fields from the user's position or from saved favorites. Favorites come
 * from AppUtil.readItem as records joined by '+', each split on '|', and a pick is handed to
 * FavoritePickListener with the same mode.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Item 0 uses the current location; any other item opens the favorites list. mode 0 fills the
 * start side (fromLatitude/fromLongitude, fromCompletion); other modes fill the end side (toLatitude/toLongitude,
 * toCompletion).
 */
final class LocationPickListener implements android.content.DialogInterface.OnClickListener
{

    final Main_demo activity;
    private final int mode;

    LocationPickListener(Main_demo main_demo, int i)
    {
        activity = main_demo;
        mode = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        if(which == 0)
        {
            // The fetched location is also kept in currentLocation.
            activity.currentLocation = activity.locationManager.getLocationInfo();
            if(activity.currentLocation != null)
            {
                if(mode == 0)
                {
                    // searchOnFromChange is cleared before setText, so code that reads it as the
                    // text changes sees false.
                    activity.searchOnFromChange = false;
                    activity.fromLatitude = activity.currentLocation.getLatitude();
                    activity.fromLongitude = activity.currentLocation.getLongitude();
                    activity.fromCompletion.setText("\u6211\u7684\u4F4D\u7F6E");
                } else
                {
                    activity.searchOnToChange = false;
                    activity.toLatitude = activity.currentLocation.getLatitude();
                    activity.toLongitude = activity.currentLocation.getLongitude();
                    activity.toCompletion.setText("\u6211\u7684\u4F4D\u7F6E");
                }
            } else
            {
                // With no location neither side changes.
                AppUtil.showToast(activity, "\u65E0\u6CD5\u786E\u5B9A\u60A8\u7684\u4F4D\u7F6E");
            }
        } else
        {
            // An empty saved string means no favorites, so only a toast is shown.
            if(!"".equals(AppUtil.readItem(activity)))
            {
                // readItem is read a second time here; records split on '+', so two favorites give
                // two entries.
                String places[] = AppUtil.readItem(activity).split("\\+");
                List poiList = new ArrayList();
                for(int i = 0; i < places.length; i++)
                {
                    // Each row shows field 3, a newline, then field 4; a record with fewer than
                    // five fields throws here.
                    poiList.add((new StringBuilder(String.valueOf(places[i].split("\\|")[3]))).append("\n").append(places[i].split("\\|")[4]).toString());
                }

                (new AlertDialog.Builder(activity)).setTitle("\u6211\u7684\u6536\u85CF").setAdapter(new ArrayAdapter(activity, android.R.layout.select_dialog_item, poiList), new FavoritePickListener(this, places, mode)).show();
            } else
            {
                AppUtil.showToast(activity, "\u8BF7\u5148\u6DFB\u52A0\u6211\u7684\u6536\u85CF\u5730\u70B9");
            }
        }
    }
}
