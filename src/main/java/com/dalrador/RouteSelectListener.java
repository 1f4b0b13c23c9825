/*
 * Ignores the first spinner entry. For any later route it shows progress, clears earlier results
 * through resetResults and starts a RouteFetchThread for that position.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

final class RouteSelectListener implements AdapterView.OnItemSelectedListener {
    final Cljk activity;

    RouteSelectListener(Cljk routeSelectActivity) {
        this.activity = routeSelectActivity;
    }

    @Override
    public final void onItemSelected(AdapterView arg0, View arg1, int position, long arg3) {
        if (position > 0) {
            AppUtil.showProgress(this.activity);
            this.activity.resetResults();
            new RouteFetchThread(this, position).start();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView arg0) {
    }
}
