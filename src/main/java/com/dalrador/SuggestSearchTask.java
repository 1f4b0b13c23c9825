package com.dalrador;

import android.os.Message;

import app.net.query.TimetableQuery;

import java.util.TimerTask;

/**
 * Runs on the Timer thread and loads the first page. It reports what 5, 1 or 2 to the handler; any
 * exception ends the run with what 2.
 */
final class SuggestSearchTask extends TimerTask {
		SuggestClickListener owner;

		SuggestSearchTask(SuggestClickListener owner) {
			this.owner = owner;
		}
		
		public final void run() {
			try {
				AppUtil.showProgress(owner.activity);
				Message msg = new Message();
				TimetableQuery query = new TimetableQuery();
				query.setLineId(owner.activity.pageSizeText);
			    query.setDay(owner.activity.pageIndex+"");
				query.fetch();
				boolean result = query.isSuccess();
				// The update flag is checked before success, so a flagged response never fills
				// items.
				if (query.isUpdate()) {// 版本检测
					msg.what = 5;
				} else if (result) {

					owner.activity.items = query.getRows();
					owner.activity.totalCount = query.getLast();
					msg.what = 1;

				} else {
					msg.what = 2;
				}
				owner.activity.handler.sendMessage(msg);

			} catch (Exception e) {
				Message msg = new Message();
				msg.what = 2;
				owner.activity.handler.sendMessage(msg);
			}
		}
	}
