/*
 * Applies a destination picked from the candidate dialog built by TransitRouteResultListener,
 * writing its coordinates and name into the activity and hiding the progress bar.
 */
package com.dalrador;

import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;

final class EndPointChoiceListener implements DialogInterface.OnClickListener {

    /**
     * The three lists are parallel, one entry per candidate in dialog order, so id indexes all of
     * them.
     */
    EndPointChoiceListener(TransitRouteResultListener trrl, ArrayList lats, ArrayList lngs, ArrayList names) {
        this.host = trrl;
        this.lats = lats;
        this.lngs = lngs;
        this.names = names;
    }

    public final void onClick(DialogInterface dialog, int id) {
        
        // Cleared before setText, so the flag is already false when the destination field changes.
        host.activity.searchOnToChange = false;
        host.activity.toLatitude = (Double) lats.get(id);
        host.activity.toLongitude = (Double) lngs.get(id);
        host.activity.toCompletion.setText((CharSequence) names.get(id));
        if (host.activity.showToDropDown) {
            host.activity.showToDropDown = false;
        }
        host.activity.progressBar.setVisibility(View.INVISIBLE);
    }
    
    final TransitRouteResultListener host;
    private final ArrayList lats;
    private final ArrayList lngs;
    private final ArrayList names;
}
