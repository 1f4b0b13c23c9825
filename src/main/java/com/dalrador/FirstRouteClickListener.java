/*
 * Opens the Text_GaoDe detail screen for a tapped row of the first route list, passing the row's
 * position, the trip endpoints, the city and the row's summary from planSummaries.
 */
package com.dalrador;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class FirstRouteClickListener implements AdapterView.OnItemClickListener {
    final RouteResultHandler handler;

    FirstRouteClickListener(RouteResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Each tap builds a new intent and keeps it in the activity's pendingIntent, which
        // RouteDetailClickListener also overwrites.
        this.handler.activity.pendingIntent = new Intent(this.handler.activity, Text_GaoDe.class);
        this.handler.activity.pendingIntent.putExtra("id", position);
        this.handler.activity.pendingIntent.putExtra("From_J", this.handler.activity.startLatitude);
        this.handler.activity.pendingIntent.putExtra("To_J", this.handler.activity.startLongitude);
        this.handler.activity.pendingIntent.putExtra("From_W", this.handler.activity.endLatitude);
        this.handler.activity.pendingIntent.putExtra("To_W", this.handler.activity.endLongitude);
        this.handler.activity.pendingIntent.putExtra("info_f", this.handler.activity.infoFrom);
        this.handler.activity.pendingIntent.putExtra("info_t", this.handler.activity.infoTo);
        // position indexes planSummaries, which RouteResultHandler case 0 fills with one entry per
        // row, in transitItems order.
        this.handler.activity.pendingIntent.putExtra("information", (String) this.handler.activity.planSummaries.get(position));
        // Sends 1 here, while SecondRouteClickListener sends 4.
        this.handler.activity.pendingIntent.putExtra("biaoshi", 1);
        this.handler.activity.pendingIntent.putExtra("mcity", this.handler.activity.cityName);
        this.handler.activity.pendingIntent.putExtra("back_flag", true);
        this.handler.activity.startActivity(this.handler.activity.pendingIntent);
    }
}
