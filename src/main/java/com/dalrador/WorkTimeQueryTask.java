package com.dalrador;

import android.os.Message;

import app.net.query.ClosingTimeQuery;

import java.util.TimerTask;

/** 定时查询 */
final class WorkTimeQueryTask extends TimerTask {
	final WorkTime owner;

	WorkTimeQueryTask(WorkTime owner) {
		this.owner = owner;
	}

	/**
	 * Runs on the Timer thread, with pageSize sent as the line id and currentPage as the day. An
	 * update sends 4, a good result adds a page and sends 1, and anything else sends 3. If
	 * anything throws, 3 is sent.
	 */
	@Override
	public final void run() {
		try {
			AppUtil.showProgress(owner);
			final Message msg = new Message();
			final ClosingTimeQuery query = new ClosingTimeQuery();
			query.setLineId(owner.pageSize);
			query.setDay(String.valueOf(owner.currentPage));
			query.fetch();
			boolean dataValid = query.isSuccess();

			if (query.isUpdate()) {
				msg.what = 4;
			} else if (dataValid) {
				msg.what = 1;
				QueryResult result = new QueryResult(owner);
				result.title = query.getFirst();
				result.items = query.getRows();
				owner.pages.add(result);
			} else {
				msg.what = 3;
			}

			owner.handler.sendMessage(msg);
		} catch (Exception e) {
			final Message errMsg = new Message();
			errMsg.what = 3;
			owner.handler.sendMessage(errMsg);
		}
	}
}
