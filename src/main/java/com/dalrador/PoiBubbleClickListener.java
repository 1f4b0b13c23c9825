/*
 * Opens the full result list when the nearby button is pressed for a marker, hiding the bubble
 * first and sliding the new screen in from the bottom.
 */
package com.dalrador;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class PoiBubbleClickListener implements View.OnClickListener {

    PoiBubbleClickListener(PoiOverlay po) {
        overlay = po;
    }

    public final void onClick(View view) {

        overlay.activity.infoPopup.setVisibility(View.GONE);
        
        // nightMode, set true once a search has filled nearbyStations, selects PoiButton;
        // otherwise MyPoiButton. Both get the same list under "can" with request code 0.
        if (overlay.activity.nightMode) {
            Intent poiIntent = new Intent(overlay.context, PoiButton.class);
            poiIntent.putExtra("can", overlay.activity.nearbyStations);
            ((Activity) overlay.context).startActivityForResult(poiIntent, 0);
        }
        
        else {
            Intent poiIntent = new Intent(overlay.context, MyPoiButton.class);
            poiIntent.putExtra("can", overlay.activity.nearbyStations);
            ((Activity) overlay.context).startActivityForResult(poiIntent, 0);
        }
        // The slide animation applies to the activity just started above.
        overlay.activity.overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
    }

    final PoiOverlay overlay;
}
