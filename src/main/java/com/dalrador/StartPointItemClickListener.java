/*
 * Stores the coordinates of a start point chosen from a drop-down list and hides the loading bar;
 * the destination is not touched and no search is started.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

final class StartPointItemClickListener implements AdapterView.OnItemClickListener {

    StartPointItemClickListener(SearchResultListener srl, ArrayList lats, ArrayList lngs) {
        this.host = srl;
        this.lats = lats;
        this.lngs = lngs;
    }

    public final void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {

        host.activity.loadingBar.setVisibility(View.INVISIBLE);
        // position indexes lats and lngs directly, so both must hold one Double per row in row
        // order.
        host.activity.fromLatitude = (Double) lats.get(position);
        host.activity.fromLongitude = (Double) lngs.get(position);
        if (host.activity.showFromDropDown) {
            host.activity.showFromDropDown = false;
        }
    }

    final SearchResultListener host;
    private final ArrayList lats;
    private final ArrayList lngs;
}
