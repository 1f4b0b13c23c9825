/*
 * Runs on a Timer thread to fetch the schedule records for the selected vehicle and posts the
 * result to Xingche's handler: 7 when isUpdate is true, 1 after storing the records and last-item
 * count on the activity, and 2 on failure or any exception. The query uses route id "0", the
 * selected name as start date and the current page as flag.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.RecordListQuery;

import java.util.TimerTask;

final class ScheduleQueryTask extends TimerTask {
    final CarSelectListener parent;

    ScheduleQueryTask(  CarSelectListener carselectlistener) {
        super();
        parent = carselectlistener;
    }

    public final void run() {
        try {
            AppUtil.showProgress(parent.activity);
            Message message = new Message();
            RecordListQuery recordlistquery = new RecordListQuery();
            recordlistquery.setRouteId("0");
            recordlistquery.setStartDate(parent.activity.selectedText);
            recordlistquery.setFlag((new StringBuilder(String.valueOf(parent.activity.page))).toString());
            recordlistquery.fetch();
            boolean success = recordlistquery.isSuccess();
            boolean updated = recordlistquery.isUpdate();
            // isUpdate is checked before isSuccess, so an update notice wins even when the fetch
            // succeeded.
            if(updated){
                message.what = 7;
            }else if (success) {
                parent.activity.items = recordlistquery.getRecords();
                parent.activity.totalCount = recordlistquery.getLastItem();
                message.what = 1;
            } else {
                message.what = 2;
            }
            parent.activity.handler.sendMessage(message);
        } catch (Exception e) {
            parent.activity.handler.sendEmptyMessage(2);
        }
    }
}
