/*
 * Opens the Text_GaoDe detail screen for a tapped row of the second route list, passing the trip
 * endpoints, the city, the row's route text and flag 4.
 */
package com.dalrador;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class SecondRouteClickListener implements AdapterView.OnItemClickListener {
    final RouteResultHandler handler;

    SecondRouteClickListener(RouteResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // A new intent on each tap is stored in textIntent, where CachedIntentClickListener picks
        // it up and reuses it.
        this.handler.activity.textIntent = new Intent(this.handler.activity, Text_GaoDe.class);
        this.handler.activity.textIntent.putExtra("id", position);
        this.handler.activity.textIntent.putExtra("From_J", this.handler.activity.startLatitude);
        this.handler.activity.textIntent.putExtra("To_J", this.handler.activity.startLongitude);
        this.handler.activity.textIntent.putExtra("From_W", this.handler.activity.endLatitude);
        this.handler.activity.textIntent.putExtra("To_W", this.handler.activity.endLongitude);
        this.handler.activity.textIntent.putExtra("info_f", this.handler.activity.infoFrom);
        this.handler.activity.textIntent.putExtra("info_t", this.handler.activity.infoTo);
        // position indexes routeTexts, filled by RouteResultHandler case 2 with one entry per row,
        // in the same order as planItems.
        this.handler.activity.textIntent.putExtra("information", (String) this.handler.activity.routeTexts.get(position));
        // Sends 4, where FirstRouteClickListener sends 1 for the planSummaries list.
        this.handler.activity.textIntent.putExtra("biaoshi", 4);
        this.handler.activity.textIntent.putExtra("mcity", this.handler.activity.cityName);
        this.handler.activity.textIntent.putExtra("back_flag", true);
        this.handler.activity.startActivity(this.handler.activity.textIntent);
    }
}
