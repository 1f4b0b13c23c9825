/*
 * Click handler for the close button in the POI popup; all it does is call fitMapView6 on the
 * overlay's activity.
 */
package com.dalrador;

import android.view.View;

final class ClosePoiClickListener implements View.OnClickListener {

    final PoiOverlay4 overlay;

    ClosePoiClickListener(PoiOverlay4 poiOverlay) {
        this.overlay = poiOverlay;
    }

    @Override
    public final void onClick(View v) {
        overlay.map.fitMapView6();
    }
}
