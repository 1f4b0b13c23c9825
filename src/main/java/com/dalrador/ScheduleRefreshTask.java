/*
 * Fetches the next batch of schedule records for the selected vehicle on a Timer thread. It stores
 * them in extraItems and posts 3 so the handler appends them, posts 7 for an update notice, and
 * posts 4, the last-page signal, on failure or any exception.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.RecordListQuery;

import java.util.TimerTask;

final class ScheduleRefreshTask extends TimerTask {

	final Xingche activity;

	ScheduleRefreshTask(Xingche xingche1) {
		super();
		activity = xingche1;
	}

	public final void run() {
		try {
			Message message = new Message();
			RecordListQuery recordlistquery = new RecordListQuery();
			recordlistquery.setRouteId("0");
			recordlistquery.setStartDate(activity.selectedText);
			recordlistquery
					.setFlag((new StringBuilder(String.valueOf(activity.page)))
							.toString());
			recordlistquery.fetch();
			boolean success = recordlistquery.isSuccess();
			if (recordlistquery.isUpdate()) {
				message.what = 7;
			} else if (success) {
				activity.extraItems = recordlistquery.getRecords();
				message.what = 3;
			} else {
				message.what = 4;
			}
			activity.handler.sendMessage(message);
		} catch (Exception e) {
			Message failure = new Message();
			failure.what = 4;
			activity.handler.sendMessage(failure);
		}
	}
}
