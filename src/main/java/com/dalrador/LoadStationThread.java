/*
 * Looks up one station's data for GjxqSort on a worker thread by running a DeviceItemQuery keyed
 * by the station. It reports through sort.handler with 5 when the query reports an update, 3 when
 * it returned items, 4 when it returned none, and 2 on any exception.
 */
package com.dalrador;

import android.os.Message;
import app.net.query.DeviceItemQuery;

final class LoadStationThread extends Thread {
    private final String station;
    final GjxqSort sort;

    LoadStationThread(GjxqSort sort, String station) {
        super();
        this.sort = sort;
        this.station = station;
    }

    @Override
    public final void run() {
        try {
            DeviceItemQuery que = new DeviceItemQuery();
            que.setUserId(station);
            que.setDeviceId("2");
            que.request();
            if (que.getUpdated()) {
                sort.handler.sendMessage(Message.obtain(sort.handler, 5));
            } else if (que.getHasData()) {
                // The items are stored before the message is sent, so the handler finds them when
                // it handles code 3.
                sort.items = que.getItems();
                sort.handler.sendMessage(Message.obtain(sort.handler, 3));
            } else {
                sort.handler.sendMessage(Message.obtain(sort.handler, 4));
            }
        }
        catch (Exception e) {
            sort.handler.sendMessage(Message.obtain(sort.handler, 2));
        }
    }
}
