/*
 * Loads the vehicle names for the route at the chosen spinner position and reports to Xingche's
 * handler: 7 when an update is flagged, 5 after storing the names, and 6 when the query fails or
 * throws.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.CityListQuery;

final class VehicleLoadThread extends Thread {

    final LineSelectListener2 parent;
    private final int position;

    VehicleLoadThread( LineSelectListener2 paramLineSelectListener2, int paramInt) {
        this.parent = paramLineSelectListener2;
        this.position = paramInt;
    }

    public final void run() {
        try {
            CityListQuery query = new CityListQuery();
            // routeIds is indexed by the same position as the route spinner, so the two lists must
            // stay aligned.
            query.setCityCode((String)this.parent.activity.routeIds.get(this.position));
            query.fetch();
            boolean updated = query.isUpdate();
            if (updated)
                this.parent.activity.handler.sendMessage(Message.obtain(this.parent.activity.handler, 7));
            else if(query.isSuccess()) {
                this.parent.activity.carNames = query.getValues();
                // A prompt is put at index 0 and CarSelectListener skips position 0, so real names
                // start at 1.
                this.parent.activity.carNames.add(0, "请选择车辆");
                this.parent.activity.handler.sendMessage(Message.obtain(this.parent.activity.handler, 5));
            }else {
                this.parent.activity.handler.sendMessage(Message.obtain(this.parent.activity.handler, 6));
            }
        }catch (Exception e) {
            this.parent.activity.handler.sendMessage(Message.obtain(this.parent.activity.handler, 6));
        }
    }
}
