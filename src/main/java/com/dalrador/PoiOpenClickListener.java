/*
 * Handles the activity's button1 once a POI marker has been tapped, reopening a POI list built
 * from map.Datalist1 under request code 2. When listLoading is set, MyPoiButton opens only if
 * popupShown is also set; otherwise PoiButton opens. The zoom transition call runs in both
 * branches.
 */
package com.dalrador;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class PoiOpenClickListener implements View.OnClickListener {
    final PoiOverlay4 overlay;

    PoiOpenClickListener(PoiOverlay4 poiOverlay) {
        this.overlay = poiOverlay;
    }

    @Override
    public final void onClick(View v) {
        if (overlay.map.listLoading) {
            if (overlay.map.popupShown) {
                Intent intent = new Intent(overlay.context, MyPoiButton.class);
                intent.putExtra("can", overlay.map.Datalist1);
                ((Activity)overlay.context).startActivityForResult(intent, 2);
                Map_zdcx_GaoDe.poiLocationView.setVisibility(View.GONE);
            }
            overlay.map.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        } else {
            Intent intent = new Intent(overlay.context, PoiButton.class);
            intent.putExtra("can", overlay.map.Datalist1);
            ((Activity)overlay.context).startActivityForResult(intent, 2);
            Map_zdcx_GaoDe.poiLocationView.setVisibility(View.GONE);
            overlay.map.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }
    }
}
