/*
 * Opens a map screen for the selected vehicle. It picks MapCljk_GaoDe when the stored current city
 * equals AppUtil.defaultCity and MapCljk otherwise, passing the vehicle, both line lists, the user
 * name and endStation as extras.
 */
package com.dalrador;

import android.content.Context;
import android.content.Intent;
import android.view.View;

final class MapOpenClickListener implements View.OnClickListener {
    final Cljk activity;

    MapOpenClickListener(Cljk routeSelectActivity) {
        this.activity = routeSelectActivity;
    }

    @Override
    public final void onClick(View arg0) {
        // routeDirection holds this string when the first vehicle entry is selected, because
        // VehicleSelectListener copies position 0 too; then only a toast shows.
        if ("\u8bf7\u9009\u62e9\u8f66\u8f86".equals(this.activity.routeDirection)) {
            AppUtil.showToast((Context) this.activity, "\u8bf7\u9009\u62e9\u8f66\u8f86");
            return;
        }
        Intent intent;
        if (AppUtil.defaultCity.equals(AppUtil.readCurrentCity())) {
            intent = new Intent(this.activity, MapCljk_GaoDe.class);
        } else {
            intent = new Intent(this.activity, MapCljk.class);
        }
        intent.putExtra("car", this.activity.routeDirection);
        intent.putStringArrayListExtra("list1", this.activity.lineList);
        intent.putExtra("username", this.activity.username);
        intent.putExtra("strLineNo", this.activity.endStation);
        intent.putStringArrayListExtra("list4", this.activity.altLineList);
        this.activity.startActivity(intent);
    }
}
