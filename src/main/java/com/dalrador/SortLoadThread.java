/*
 * Loads a line's details for GjxqSort through three chained queries: a pair list of lines, the
 * line's schedule for sort.number, and its duration data. The results are written into sort
 * fields. Progress is reported through sort.handler: 5 when a query reports an update, 1 once the
 * schedule has loaded, and 0 when the pair list or schedule fails or an exception ends the chain.
 */
package com.dalrador;

import android.os.Message;
import app.net.query.DurationQuery;
import app.net.query.PairListQuery;
import app.net.query.ScheduleQuery;

final class SortLoadThread extends Thread {
    final GjxqSort sort;

    SortLoadThread(GjxqSort sort) {
        super();
        this.sort = sort;
    }

    @Override
    public final void run() {
        try {
            PairListQuery que = new PairListQuery();
            que.setSessionKey("strTime");
            que.fetch();
            if (que.isUpdate()) {
                sort.handler.sendMessage(Message.obtain(sort.handler, 5));
                return;
            }
            if (que.isSuccess()) {
                sort.lines = que.getKeys();
                sort.extras = que.getValues();
                // sortKey is the value paired with sort.address. If address is not among the keys,
                // indexOf gives -1, get throws, and the outer catch posts 0.
                sort.sortKey = (String) sort.extras.get(sort.lines.indexOf(sort.address));
                ScheduleQuery schedule = new ScheduleQuery();
                schedule.setLineId(sort.sortKey);
                schedule.setDay(sort.number);
                schedule.fetch();
                if (schedule.isUpdate()) {
                    sort.handler.sendMessage(Message.obtain(sort.handler, 5));
                } else if (schedule.isSuccess()) {
                    DurationQuery duration = new DurationQuery();
                    duration.setUserId(sort.sortKey);
                    duration.request();
                    if (duration.getUpdated()) {
                        sort.handler.sendMessage(Message.obtain(sort.handler, 5));
                    } else if (duration.getHasData()) {
                        // Errors while reading the duration fields are swallowed here, so the
                        // schedule result is still delivered.
                        try {
                            sort.query = duration.getName();
                            if (sort.query == null) {
                                sort.query = "";
                            }
                            // In special cities count comes from the duration query. Otherwise the
                            // check below sets it from the schedule total.
                            if (AppUtil.isSpecialCity(AppUtil.readCurrentCity())) {
                                sort.count = duration.getDuration();
                            }
                            // A number of "1" takes the first extra and "0" takes the second; any
                            // other value leaves keyword unchanged.
                            if (sort.number.equals("1")) {
                                sort.keyword = "早晚班" + (String) duration.extras.get(0);
                            } else {
                                if (sort.number.equals("0")) {
                                    sort.keyword = "早晚班" + (String) duration.extras.get(1);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                    // These lines run whichever of the three duration outcomes occurred.
                    sort.addresses = schedule.getNames();
                    if (!AppUtil.isSpecialCity(AppUtil.readCurrentCity())) {
                        sort.count = schedule.getTotal();
                    }
                    sort.handler.sendMessage(Message.obtain(sort.handler, 1));
                } else {
                    sort.handler.sendMessage(Message.obtain(sort.handler, 0));
                }
            } else {
                sort.handler.sendMessage(Message.obtain(sort.handler, 0));
            }
        }
        catch (Exception e1) {
            // An exception ends the chain and posts 0, as a failed query does.
            sort.handler.sendMessage(Message.obtain(sort.handler, 0));
            return;
        }
    }
}
