/*
 * Opens the route detail screen for a tapped row by reusing the activity's textIntent, filling it
 * with the row's position, the trip endpoints, the city and the row's route text.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

final class CachedIntentClickListener implements AdapterView.OnItemClickListener {
    final ViewtestActivity activity;

    CachedIntentClickListener(ViewtestActivity viewtestActivity) {
        this.activity = viewtestActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // textIntent must already exist, since SecondRouteClickListener creates it; this method
        // only overwrites the extras under the same keys.
        this.activity.textIntent.putExtra("id", position);
        this.activity.textIntent.putExtra("From_J", this.activity.startLatitude);
        this.activity.textIntent.putExtra("To_J", this.activity.startLongitude);
        this.activity.textIntent.putExtra("From_W", this.activity.endLatitude);
        this.activity.textIntent.putExtra("To_W", this.activity.endLongitude);
        this.activity.textIntent.putExtra("info_f", this.activity.infoFrom);
        this.activity.textIntent.putExtra("info_t", this.activity.infoTo);
        // position indexes routeTexts, which RouteResultHandler fills with one entry per listed
        // route.
        this.activity.textIntent.putExtra("information", (String) this.activity.routeTexts.get(position));
        // Flag 4 and the routeTexts entry match what SecondRouteClickListener sends.
        this.activity.textIntent.putExtra("biaoshi", 4);
        this.activity.textIntent.putExtra("mcity", this.activity.cityName);
        this.activity.textIntent.putExtra("back_flag", true);
        this.activity.startActivity(this.activity.textIntent);
    }
}
