/*
 * Stores the coordinates of a destination chosen from a drop-down list into the activity and hides
 * the progress bar; lats and lngs run parallel to the list's rows.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

final class EndPointItemClickListener implements AdapterView.OnItemClickListener {

    EndPointItemClickListener(SearchResultListener srl, ArrayList lats, ArrayList lngs) {
        this.host = srl;
        this.lats = lats;
        this.lngs = lngs;
    }

    public final void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {

        host.activity.progressBar.setVisibility(View.INVISIBLE);
        // position indexes the lists directly, so they must hold one Double per row in the same
        // order; unlike EndPointChoiceListener, no text is written.
        host.activity.toLatitude = (Double) lats.get(position);
        host.activity.toLongitude = (Double) lngs.get(position);
        if (host.activity.showToDropDown) {
            host.activity.showToDropDown = false;
        }
    }

    final SearchResultListener host;
    private final ArrayList lats;
    private final ArrayList lngs;
}
