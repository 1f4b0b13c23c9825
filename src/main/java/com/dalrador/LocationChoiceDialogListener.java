/*
 * Handles the choice between the current location and a saved place, for the start point
 * (pointType 0) or the end point of Map_zdcx. Row 0 copies the location manager's fix into the
 * matching coordinate fields and writes a fixed label into the matching input. Any other row reads
 * the saved-place string, lists the places and passes the split entries and pointType to
 * RouteEndpointChooser.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

final class LocationChoiceDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    LocationChoiceDialogListener(Map_zdcx map_zdcx, int j)
    {
        activity = map_zdcx;
        pointType = j;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        int j = 0;
        if (i == 0)
        {
            Location location = activity.locationManager.getLocationInfo();
            if (location != null)
            {
                // needsLocationFix or mapReady is cleared before setText, so the matching text
                // watcher skips the search this change would start.
                if (pointType == 0)
                {
                    activity.needsLocationFix = false;
                    activity.currentLatitude = location.getLatitude();
                    activity.currentLongitude = location.getLongitude();
                    activity.startInput.setText("\u6211\u7684\u4F4D\u7F6E");
                    return;
                } else
                {
                    activity.mapReady = false;
                    activity.selectedLatitude = location.getLatitude();
                    activity.selectedLongitude = location.getLongitude();
                    activity.endInput.setText("\u6211\u7684\u4F4D\u7F6E");
                    return;
                }
            } else
            {
                AppUtil.showToast((Context)activity, "\u65E0\u6CD5\u786E\u5B9A\u60A8\u7684\u4F4D\u7F6E");
                return;
            }
        }
        // saved places are joined by '+', their fields by '|'
        if (!"".equals(AppUtil.readItem(activity)))
        {
            String as[] = AppUtil.readItem(activity).split("\\+");
            ArrayList arraylist = new ArrayList();
            for (; j < as.length; j++)
            {
                // Each row shows fields 3 and 4 of an entry on two lines, so every saved entry
                // needs at least five '|'-separated fields, or the split index throws
                // ArrayIndexOutOfBoundsException.
                arraylist.add((new StringBuilder(String.valueOf(as[j].split("\\|")[3]))).append("\n").append(as[j].split("\\|")[4]).toString());
            }

            (new AlertDialog.Builder(activity)).setTitle("\u6211\u7684\u6536\u85CF").setAdapter(new ArrayAdapter(activity, android.R.layout.select_dialog_item, arraylist), new RouteEndpointChooser(this, as, pointType)).show();
            return;
        } else
        {
            AppUtil.showToast((Context)activity, "\u8BF7\u5148\u6DFB\u52A0\u6211\u7684\u6536\u85CF\u5730\u70B9");
            return;
        }
    }

    final Map_zdcx activity;
    private final int pointType;
}
