/*
 * Runs the Gjzdcx station search off the UI thread and reports through the activity handler. It
 * sends 2 when a query reports an update, 1 once names, addresses and phones are filled, and 0 for
 * no data or any failure. While AppUtil's station lists are empty it first fills them, and
 * StationItemClickListener later passes those lists on.
 */
package com.dalrador;

import android.os.Message;
import app.net.query.DeviceItemQuery;
import app.net.query.PairListQuery;

final class SearchThread extends Thread {
    final SearchClickListener parent;

    SearchThread(SearchClickListener parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void run() {
        try {
            // The station lists are fetched only while empty. A fetch that neither updates nor
            // succeeds leaves them empty, and the search still goes on.
            if (AppUtil.stationList.size() == 0) {
                PairListQuery que = new PairListQuery();
                que.setSessionKey("strTime");
                que.fetch();
                if (que.isUpdate()) {
                    this.parent.activity.handler.sendMessage(Message.obtain(this.parent.activity.handler, 2));
                    return;
                }
                if (que.isSuccess()) {
                    AppUtil.stationList = que.getKeys();
                    AppUtil.recentStations = que.getValues();
                }
            }
            DeviceItemQuery data = new DeviceItemQuery();
            data.setUserId(this.parent.activity.searchBox.getText().toString());
            data.setDeviceId("1");
            data.request();
            if (data.getUpdated()) {
                this.parent.activity.handler.sendMessage(Message.obtain(this.parent.activity.handler, 2));
            } else if (data.getHasData()) {
                // The three lists are cleared together and grow in step, so one row index reads
                // the matching entry from each.
                this.parent.activity.names.clear();
                this.parent.activity.addresses.clear();
                this.parent.activity.phones.clear();
                int i = 0;
                while (i < data.getItems().size()) {
                    // Each item needs at least three '#'-separated fields. Fewer throws an index
                    // exception, which is caught below and posted as code 0.
                    String[] temp = ((String) data.getItems().get(i)).split("\\#");
                    // Each item yields two rows. For example, "12#A#B" gives "12   A" with address
                    // "0" and "12   B" with address "1", and both rows get phone "12".
                    this.parent.activity.names.add(String.valueOf(temp[0]) + "   " + temp[1]);
                    this.parent.activity.addresses.add("0");
                    this.parent.activity.phones.add(temp[0]);
                    this.parent.activity.names.add(String.valueOf(temp[0]) + "   " + temp[2]);
                    this.parent.activity.addresses.add("1");
                    this.parent.activity.phones.add(temp[0]);
                    ++i;
                }
                this.parent.activity.handler.sendMessage(Message.obtain(this.parent.activity.handler, 1));
            } else {
                this.parent.activity.handler.sendMessage(Message.obtain(this.parent.activity.handler, 0));
            }
        }
        catch (Exception e) {
            // Any exception ends the search with code 0, the same outcome as no results.
            this.parent.activity.handler.sendMessage(Message.obtain(this.parent.activity.handler, 0));
            return;
        }
    }
}
