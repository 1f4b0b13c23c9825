/*
 * Runs the two route queries for the activity's request and reports the outcome to the activity's
 * handler as message codes instead of updating views itself.
 */
package com.dalrador;

import android.os.Message;

final class RouteQueryTask implements Runnable {
    final ViewtestActivity activity;
    private final com.amap.mapapi.d.e request;

    RouteQueryTask(ViewtestActivity viewtestActivity, com.amap.mapapi.d.e request) {
        this.activity = viewtestActivity;
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            // Both results are stored on the activity before any message goes out, because
            // RouteResultHandler reads routeSteps and routeTimes when it handles 0 and 2.
            this.activity.routeSteps = com.amap.mapapi.d.d.a(this.activity, this.request, 2);
            this.activity.routeTimes = com.amap.mapapi.d.d.a(this.activity, this.request, this.activity.selectedIndex);
            // With results in both lists, 0 is sent before 2, so the handler builds the first list
            // before the second.
            if (this.activity.routeSteps.size() > 0 && this.activity.routeTimes.size() > 0) {
                this.activity.handler.sendMessage(Message.obtain(this.activity.handler, 0));
                this.activity.handler.sendMessage(Message.obtain(this.activity.handler, 2));
            } else if (this.activity.routeSteps.size() > 0 && this.activity.routeTimes.size() == 0) {
                this.activity.handler.sendMessage(Message.obtain(this.activity.handler, 0));
            } else if (this.activity.routeSteps.size() == 0 && this.activity.routeTimes.size() > 0) {
                this.activity.handler.sendMessage(Message.obtain(this.activity.handler, 2));
            } else {
                this.activity.handler.sendMessage(Message.obtain(this.activity.handler, 1));
            }
        } catch (Exception e) {
            // Any exception, including a null result reaching size(), is reported as 1, the
            // no-route message, even if the other query succeeded.
            this.activity.handler.sendMessage(Message.obtain(this.activity.handler, 1));
        }
    }
}
