/*
 * Timer task that fetches one more timetable page, using the line text and page index held by the
 * activity. It reports to the handler with what 5 when isUpdate is set, 3 on success, and 4 on
 * failure or any exception.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.TimetableQuery;

import java.util.TimerTask;

final class PageLoadTask2 extends TimerTask {
		Paiban activity;

		PageLoadTask2(Paiban activity) {
			this.activity = activity;
		}
		
		public final void run() {
			try {
				AppUtil.showProgress(activity);
				Message msg = new Message();
				TimetableQuery query = new TimetableQuery();
				query.setLineId(activity.pageSizeText);
			    query.setDay(activity.pageIndex+"");
				query.fetch();
				boolean result = query.isSuccess();
				if (query.isUpdate()) {// 版本检测
					msg.what = 5;
				} else if (result) {

					// The rows are parked in pendingItems on this timer thread. The handler
					// appends them to items when it gets what 3, which is sent only after this
					// write.
					activity.pendingItems = query.getRows();
					msg.what = 3;
				} else {
					msg.what = 4;
				}
				activity.handler.sendMessage(msg);

			} catch (Exception e) {
				Message failMsg = new Message();
				failMsg.what = 4;
				activity.handler.sendMessage(failMsg);

			}
		}
	}
