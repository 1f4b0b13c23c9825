package com.dalrador;

import android.view.View;

/**
 * The route row, shown for presetCityC only, opens the station lookup.
 */
final class RouteRowClickListener implements View.OnClickListener {

    RouteRowClickListener(Systemseting systemseting) {
        settings = systemseting;
    }

    @Override
    public final void onClick(View view) {
        settings.startActivity(new android.content.Intent(settings, Gjzdcx.class));
    }

    final Systemseting settings;
}
