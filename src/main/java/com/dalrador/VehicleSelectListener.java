/*
 * Stores the selected vehicle name in routeDirection for every position and clears earlier results
 * first for any entry past position 0. Position 0 stores the fixed first entry, which the query
 * and map click listeners reject.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

final class VehicleSelectListener implements AdapterView.OnItemSelectedListener {
    final Cljk activity;

    VehicleSelectListener(Cljk routeSelectActivity) {
        this.activity = routeSelectActivity;
    }

    @Override
    public final void onItemSelected(AdapterView arg0, View arg1, int position, long arg3) {
        if (position > 0) {
            this.activity.resetResults();
        }
        this.activity.routeDirection = (String) this.activity.vehicleList.get(position);
    }

    @Override
    public final void onNothingSelected(AdapterView arg0) {
    }
}
