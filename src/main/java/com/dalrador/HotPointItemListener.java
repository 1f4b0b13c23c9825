/*
 * Starts a keyword search for the name tapped in the second hot-point dialog. It shows progress,
 * calls clear() on mapView.i() and hides the POI popup. It then passes Datalist19 at the tapped
 * index to startKeywordSearch.
 */
package com.dalrador;

import android.content.DialogInterface;
import android.view.View;

final class HotPointItemListener implements DialogInterface.OnClickListener {
    final HotPointDialogListener parent;

    HotPointItemListener(HotPointDialogListener dialogListener) {
        this.parent = dialogListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppUtil.showProgress(parent.map);
        parent.map.mapView.i().clear();
        Map_zdcx_GaoDe.poiLocationView.setVisibility(View.GONE);
        Map_zdcx_GaoDe.startKeywordSearch(parent.map, (String) parent.map.Datalist19.get(which));
    }
}
