/*
 * Handles messages for the main map: what 1 refreshes the compass and speed display from the
 * activity's lastPoint and speed, what 2 ends the progress indicator with a message, and other
 * codes do nothing. Every message is also passed to Handler.handleMessage.
 */
package com.dalrador;

import android.graphics.Point;
import android.os.Handler;
import android.os.Message;

import android.view.View;
import com.baidu.mapapi.Projection;

final class MapHandler2 extends Handler
{

    final Main_demo activity;

    MapHandler2(Main_demo main_demo)
    {
        activity = main_demo;
    }

    @Override
    public final void handleMessage(Message m)
    {
        switch(m.what)
        {
        default:
            break;

        case 1: // '\001'
        try
        {
            // These steps depend on lastPoint; any exception skips the rest of the update.
            activity.mapView.getController().animateTo(activity.lastPoint);
            activity.compassView.setVisibility(View.VISIBLE);
            activity.myLocationOverlay.enableMyLocation();
            activity.myLocationOverlay.enableCompass();
            float f = activity.myLocationOverlay.getOrientation();
            Projection pro = activity.mapView.getProjection();
            Point gpPoint = new Point();
            // lastPoint is projected to screen pixels and the compass is padded to sit 26 pixels
            // left of it: a point at (300, 500) gives padding 274, 500.
            pro.toPixels(activity.lastPoint, gpPoint);
            activity.compassView.setPadding(gpPoint.x - 26, gpPoint.y, 0, 0);
            // f is the overlay's orientation, passed on to rotateImage.
            activity.rotateImage(f);
            // speed is shown rounded to two decimals, e.g. 1.237 becomes 1.24, and
            // 0 hides the text. 0 and 8 are VISIBLE and GONE.
            if(activity.speed != 0.0D)
            {
                double bus = Math.round(activity.speed * 100D);
                bus /= 100D;
                activity.statusText.setVisibility(View.VISIBLE);
                activity.statusText.setText((new StringBuilder("\u884C\u8D70\u901F\u5EA6\t")).append(String.valueOf(bus)).append("m/s").toString());
            } else
            {
                activity.statusText.setText(null);
                activity.statusText.setVisibility(View.GONE);
            }
            break;
        }
        catch(Exception exception) { }
        break;

        case 2: // '\002'
            // Dismisses progress first, then shows the no_roadinfo string.
            AppUtil.dismissProgress(activity);
            AppUtil.showToast(activity, activity.getResources().getString(R.string.no_roadinfo));
            break;
        }
        super.handleMessage(m);
    }
}
