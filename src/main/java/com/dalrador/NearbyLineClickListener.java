/*
 * Opens EnterStation_StationName for a tapped nearby-line row. The row's upanddown flag and line
 * number are copied into the longitude and latitude fields and sent as the direction and
 * linenumber extras. The latitude and longtitude extras carry stationName and direction as
 * NearbyLocationListener left them.
 */
package com.dalrador;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

final class NearbyLineClickListener implements AdapterView.OnItemClickListener {
    final EnterStation_Button button;

    NearbyLineClickListener(EnterStation_Button b) {
        this.button = b;
    }

    @Override
    public final void onItemClick(AdapterView parent, View arg1, int position, long id) {
        button.longitude = ((HashMap) button.stationItems.get(position)).get("upanddown").toString();
        button.latitude = ((HashMap) button.stationItems.get(position)).get("linenumber").toString();
        Intent intent = new Intent(button, EnterStation_StationName.class);
        intent.putExtra("direction", button.longitude);
        intent.putExtra("linenumber", button.latitude);
        intent.putExtra("latitude", button.stationName);
        intent.putExtra("longtitude", button.direction);
        button.startActivity(intent);
    }
}
