/*
 * Looks up media details for the selected vehicle and start station on a worker thread. On success
 * it stores the two returned values and sends 7, which opens the video player; otherwise it sends
 * 10 for an update, 5 when unsuccessful, or 6 on any exception.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.RouteInfoQuery;

final class VehicleQueryThread extends Thread {
    final VehicleQueryClickListener clickListener;

    VehicleQueryThread(VehicleQueryClickListener vehicleQueryClickListener) {
        this.clickListener = vehicleQueryClickListener;
    }

    @Override
    public final void run() {
        try {
            RouteInfoQuery routeInfoQuery = new RouteInfoQuery();
            routeInfoQuery.setDate(this.clickListener.activity.routeDirection);
            routeInfoQuery.setStationId(this.clickListener.activity.startStation);
            routeInfoQuery.fetch();
            if (routeInfoQuery.isUpdate()) {
                this.clickListener.activity.updateHandler.sendMessage(Message.obtain(this.clickListener.activity.updateHandler, 10));
            } else if (routeInfoQuery.isSuccess()) {
                // The second value goes to departTime and the first to arriveTime; case 7 passes
                // them as videonum and videoname.
                this.clickListener.activity.departTime = routeInfoQuery.getSecond();
                this.clickListener.activity.arriveTime = routeInfoQuery.getFirst();
                this.clickListener.activity.updateHandler.sendMessage(Message.obtain(this.clickListener.activity.updateHandler, 7));
            } else {
                this.clickListener.activity.updateHandler.sendMessage(Message.obtain(this.clickListener.activity.updateHandler, 5));
            }
        } catch (Exception e) {
            this.clickListener.activity.updateHandler.sendMessage(Message.obtain(this.clickListener.activity.updateHandler, 6));
        }
    }
}
