package com.dalrador;

import android.os.Message;

final class NearbyQueryTask implements Runnable {
    private final double lat;
    private final double lon;
    final Map_zdcx_GaoDe map;

    NearbyQueryTask(Map_zdcx_GaoDe mapActivity, double latitude, double longitude) {
        this.map = mapActivity;
        this.lat = latitude;
        this.lon = longitude;
    }

    @Override
    public final void run() {
        try {
            // The result is stored on the activity before any message is sent, so the handler can
            // read map.Datalist18 when it gets message 0.
            map.Datalist18 = map.myLocationListener.a(lat, lon);
            if (map.Datalist18 != null || map.Datalist18.size() > 0) {
                map.handler.sendMessage(Message.obtain(map.handler, 0));
            }
        } catch (Exception e) {
            map.handler.sendMessage(Message.obtain(map.handler, 1));
        }
    }
}
