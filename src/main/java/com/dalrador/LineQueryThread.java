/*
 * Runs the line lookup off the main thread, keyed by the activity's endStation, and reports
 * through updateHandler. It sends 10 when the query reports an update, 8 after storing the result
 * in selectedLine, 9 when there is no data, and 6 on any exception.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.SimpleResultQuery;

final class LineQueryThread extends Thread {
    final LineQueryClickListener clickListener;

    LineQueryThread(LineQueryClickListener lineQueryClickListener) {
        this.clickListener = lineQueryClickListener;
    }

    @Override
    public final void run() {
        try {
            SimpleResultQuery simpleResultQuery = new SimpleResultQuery();
            simpleResultQuery.setUserId(this.clickListener.activity.endStation);
            simpleResultQuery.request();
            if (simpleResultQuery.getUpdated()) {
                this.clickListener.activity.updateHandler.sendMessage(Message.obtain(this.clickListener.activity.updateHandler, 10));
            } else if (simpleResultQuery.getHasData()) {
                // Set before the message is sent, so the handler's case 8 reads the new value when
                // it builds the tel: address.
                this.clickListener.activity.selectedLine = simpleResultQuery.getResult();
                this.clickListener.activity.updateHandler.sendMessage(Message.obtain(this.clickListener.activity.updateHandler, 8));
            } else {
                this.clickListener.activity.updateHandler.sendMessage(Message.obtain(this.clickListener.activity.updateHandler, 9));
            }
        } catch (Exception e) {
            this.clickListener.activity.updateHandler.sendMessage(Message.obtain(this.clickListener.activity.updateHandler, 6));
        }
    }
}
