/*
 * Gathers vehicle details with two sequential queries on a worker thread. The duration query,
 * keyed by endStation, stores endTimeText and routeList without sending anything. The vehicle
 * query, keyed by routeDirection, stores its fields on the activity and then sends 4, whose
 * handler shows both sets. Other outcomes send 10, 0 or 5, and any exception sends 6.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.DurationQuery;
import app.net.query.VehicleQuery;

final class StationQueryThread2 extends Thread {
    final StationQueryClickListener clickListener;

    StationQueryThread2(StationQueryClickListener stationQueryClickListener) {
        this.clickListener = stationQueryClickListener;
    }

    @Override
    public final void run() {
        try {
            DurationQuery durationQuery = new DurationQuery();
            durationQuery.setUserId(this.clickListener.activity.endStation);
            durationQuery.request();
            if (durationQuery.getUpdated()) {
                this.clickListener.activity.updateHandler.sendMessage(Message.obtain(this.clickListener.activity.updateHandler, 10));
            } else if (durationQuery.getHasData()) {
                this.clickListener.activity.endTimeText = durationQuery.getName();
                // A null extras leaves the earlier routeList in place; case 4 checks its size
                // before reading it.
                if (durationQuery.extras != null) {
                    this.clickListener.activity.routeList = durationQuery.extras;
                }
            }
            VehicleQuery vehicleQuery = new VehicleQuery();
            vehicleQuery.setPlateNo(this.clickListener.activity.routeDirection);
            // With user "u1" and deviceId "123" the value is "u1|IMEI123".
            vehicleQuery.setDate(new StringBuilder(String.valueOf(this.clickListener.activity.username)).append("|IMEI").append(this.clickListener.activity.deviceId).toString());
            vehicleQuery.fetch();
            // Read before the checks; the value "false" makes the handler force a new login.
            String failure = vehicleQuery.getFailure();
            if (vehicleQuery.isUpdate()) {
                this.clickListener.activity.updateHandler.sendMessage(Message.obtain(this.clickListener.activity.updateHandler, 10));
            } else if ("false".equals(failure)) {
                this.clickListener.activity.updateHandler.sendMessage(Message.obtain(this.clickListener.activity.updateHandler, 0));
            } else if (vehicleQuery.isSuccess()) {
                // Case 4 shows pendingQuery, originName, destName and lineName in labels, uses
                // vehicleName for the terminus text and uses startTimeText to pick a routeList
                // entry.
                this.clickListener.activity.pendingQuery = vehicleQuery.getPlate();
                this.clickListener.activity.originName = vehicleQuery.getOwner();
                this.clickListener.activity.destName = vehicleQuery.getVehicleModel();
                this.clickListener.activity.lineName = vehicleQuery.getColor();
                this.clickListener.activity.vehicleName = vehicleQuery.getSeats();
                this.clickListener.activity.startTimeText = vehicleQuery.getRemark();
                this.clickListener.activity.updateHandler.sendMessage(Message.obtain(this.clickListener.activity.updateHandler, 4));
            } else {
                this.clickListener.activity.updateHandler.sendMessage(Message.obtain(this.clickListener.activity.updateHandler, 5));
            }
        } catch (Exception e) {
            this.clickListener.activity.updateHandler.sendMessage(Message.obtain(this.clickListener.activity.updateHandler, 6));
        }
    }
}
