/*
 * Applies a start point chosen from the candidate dialog built by StartPointSearchListener. If a
 * destination has been typed, it then starts a POI search for it whose results go to
 * TransitRouteResultListener, so picking a start leads straight into picking an end.
 */
package com.dalrador;

import android.content.DialogInterface;
import android.view.View;

import com.baidu.mapapi.MKSearch;

import java.util.ArrayList;

final class StartPointChoiceListener implements DialogInterface.OnClickListener {

    StartPointChoiceListener(StartPointSearchListener host, ArrayList lats, ArrayList lngs, ArrayList names) {
        this.host = host;
        this.lats = lats;
        this.lngs = lngs;
        this.names = names;
    }

    public final void onClick(DialogInterface dialog, int id) {

        // Cleared before setText, so the flag is already false when the start field changes.
        host.activity.searchOnFromChange = false;
        host.activity.fromLatitude = (Double) lats.get(id);
        host.activity.fromLongitude = (Double) lngs.get(id);
        host.activity.fromCompletion.setText((CharSequence) names.get(id));
        if (host.activity.showFromDropDown) {
            host.activity.showFromDropDown = false;
        }
        host.activity.loadingBar.setVisibility(View.INVISIBLE);
        // Once both ends are filled in, go on to resolve the destination
        if (!"".equals(host.activity.toCompletion.getText().toString()) && host.activity.progressBar.isShown()) {
            AppUtil.showProgress(host.activity);
            MKSearch mkSearch = new MKSearch();
            // A new MKSearch is made for each lookup and bound to the activity's map manager
            // before it searches.
            mkSearch.init(host.activity.mapManager, new TransitRouteResultListener(host.activity));
            mkSearch.poiSearchInCity(host.activity.currentCity, host.activity.toCompletion.getText().toString());
        }
    }

    final StartPointSearchListener host;
    private final ArrayList lats;
    private final ArrayList lngs;
    private final ArrayList names;
}
