/*
 * Fetches the vehicles of the chosen route on a worker thread. It copies the entries at the
 * selected position from the two parallel line lists, queries with the user name and a device tag,
 * and sends updateHandler 10, 0, 1 or 2, or 3 on any exception.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.TicketQuery;

final class RouteFetchThread extends Thread {
    final RouteSelectListener listener;
    private final int position;

    RouteFetchThread(RouteSelectListener routeSelectListener, int position) {
        this.listener = routeSelectListener;
        this.position = position;
    }

    @Override
    public final void run() {
        try {
            // position must be valid in both lineList and altLineList; an out-of-range index lands
            // in the catch and sends 3.
            this.listener.activity.startStation = (String) this.listener.activity.lineList.get(this.position);
            this.listener.activity.endStation = (String) this.listener.activity.altLineList.get(this.position);
            TicketQuery ticketQuery = new TicketQuery();
            ticketQuery.setLineId(this.listener.activity.endStation);
            ticketQuery.setStartStation(this.listener.activity.username);
            // With deviceId "123" this value is "IMEI123".
            ticketQuery.setEndStation(new StringBuilder("IMEI").append(this.listener.activity.deviceId).toString());
            ticketQuery.fetch();
            // The update check runs first and the "false" failure check second, so both outrank
            // any data in the same reply.
            if (ticketQuery.isUpdate()) {
                this.listener.activity.updateHandler.sendMessage(Message.obtain(this.listener.activity.updateHandler, 10));
            } else if ("false".equals(ticketQuery.getFailure())) {
                this.listener.activity.updateHandler.sendMessage(Message.obtain(this.listener.activity.updateHandler, 0));
            } else if (ticketQuery.hasData()) {
                // Stored before 1 is sent, so the handler parses this string.
                this.listener.activity.selectedVehicle = ticketQuery.getResult();
                this.listener.activity.updateHandler.sendMessage(Message.obtain(this.listener.activity.updateHandler, 1));
            } else {
                this.listener.activity.updateHandler.sendMessage(Message.obtain(this.listener.activity.updateHandler, 2));
            }
        } catch (Exception e) {
            this.listener.activity.updateHandler.sendMessage(Message.obtain(this.listener.activity.updateHandler, 3));
        }
    }
}
