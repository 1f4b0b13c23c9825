/*
 * Click handler for the bubble's detail image; a tap asks the overlay's owning activity to show
 * its POI dialog.
 */
package com.dalrador;

import android.view.View;

final class BubbleDetailClickListener
    implements android.view.View.OnClickListener
{

    public final void onClick(View view)
    {
        overlay.activity.showPoiDialog();
    }

    final PoiOverlay3 overlay;

    BubbleDetailClickListener(PoiOverlay3 poioverlay3)
    {
        overlay = poioverlay3;
    }
}
