/*
 * Stores myLocationListener.a(lat, lon) in map.Datalist18 and reports to the activity handler. It
 * sends 4 when the list has entries, and 3 when the list is null or empty or the call throws.
 */
package com.dalrador;

import android.os.Message;

final class NearbyCheckTask implements Runnable {
    private final double lat;
    private final double lon;
    final Map_zdcx_GaoDe map;

    NearbyCheckTask(Map_zdcx_GaoDe mapActivity, double latitude, double longitude) {
        this.map = mapActivity;
        this.lat = latitude;
        this.lon = longitude;
    }

    @Override
    public final void run() {
        try {
            // The list is stored before any message is sent, so the handler can read it when
            // message 4 arrives.
            map.Datalist18 = map.myLocationListener.a(lat, lon);
            if (map.Datalist18 == null || map.Datalist18.size() <= 0) {
                map.handler.sendMessage(Message.obtain(map.handler, 3));
            } else {
                map.handler.sendMessage(Message.obtain(map.handler, 4));
            }
        } catch (Exception e) {
            map.handler.sendMessage(Message.obtain(map.handler, 3));
        }
    }
}
