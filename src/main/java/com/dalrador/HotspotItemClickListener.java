/*
 * Handles a pick in the hotspot dialog. It shows progress, hides the static bubble and clears the
 * collection returned by mapView.i(). It then calls e() on the location overlay and searches the
 * picked keyword.
 */
package com.dalrador;

import android.content.DialogInterface;
import android.view.View;

final class HotspotItemClickListener
    implements android.content.DialogInterface.OnClickListener
{

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        AppUtil.showProgress(parent.parent.overlay.activity);
        MapGridPoibutton_GaoDe.overlayView.setVisibility(View.GONE);
        MapGridPoibutton_GaoDe.mapView.i().clear();
        parent.parent.overlay.activity.locationOverlay.e();
        // Row i points straight into resultList because the same list backed this dialog's
        // adapter.
        parent.parent.overlay.activity.searchKeyword((String)parent.parent.overlay.activity.resultList.get(i));
    }

    final CategoryItemClickListener3 parent;

    HotspotItemClickListener(CategoryItemClickListener3 categoryitemclicklistener3)
    {
        parent = categoryitemclicklistener3;
    }
}
