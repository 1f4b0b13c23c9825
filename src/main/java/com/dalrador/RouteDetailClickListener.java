/*
 * Opens the Text detail screen for a tapped route row, passing the position, trip endpoints, city
 * and the row's entry from planSummaries.
 */
package com.dalrador;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class RouteDetailClickListener implements AdapterView.OnItemClickListener {
    final ViewtestActivity activity;

    RouteDetailClickListener(ViewtestActivity viewtestActivity) {
        this.activity = viewtestActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Unlike FirstRouteClickListener, the target here is Text rather than Text_GaoDe; the new
        // intent replaces whatever pendingIntent held.
        this.activity.pendingIntent = new Intent(this.activity, Text.class);
        this.activity.pendingIntent.putExtra("id", position);
        this.activity.pendingIntent.putExtra("From_J", this.activity.startLatitude);
        this.activity.pendingIntent.putExtra("To_J", this.activity.startLongitude);
        this.activity.pendingIntent.putExtra("From_W", this.activity.endLatitude);
        this.activity.pendingIntent.putExtra("To_W", this.activity.endLongitude);
        this.activity.pendingIntent.putExtra("info_f", this.activity.infoFrom);
        this.activity.pendingIntent.putExtra("info_t", this.activity.infoTo);
        // position must be a valid index into planSummaries, or get throws
        // IndexOutOfBoundsException before anything starts.
        this.activity.pendingIntent.putExtra("information", (String) this.activity.planSummaries.get(position));
        // Same flag 1 as FirstRouteClickListener, which also reads planSummaries.
        this.activity.pendingIntent.putExtra("biaoshi", 1);
        this.activity.pendingIntent.putExtra("mcity", this.activity.cityName);
        this.activity.pendingIntent.putExtra("back_flag", true);
        this.activity.startActivity(this.activity.pendingIntent);
    }
}
