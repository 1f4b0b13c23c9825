/*
 * Timer task that fetches one page of trip records for the car picked in XingCheThree, sending the
 * car name as the start date and the page number as the flag. Data replaces the activity's items
 * and sends 1, an update notice sends 7, and no data or any exception sends 2 to the handler.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.RecordListQuery;

import java.util.TimerTask;

/** 线路数据任务 */
final class LineDataTask extends TimerTask {
	final XingCheThreeLineSelectListener owner;

	LineDataTask(final XingCheThreeLineSelectListener listener) {
		owner = listener;
	}

	@Override
	public final void run() {
		try {
			AppUtil.showProgress(owner.owner);
			final Message msg = new Message();
			final RecordListQuery query = new RecordListQuery();
			query.setRouteId("1");
			query.setStartDate(owner.owner.selectedCar);
			query.setFlag(String.valueOf(owner.owner.page));
			query.fetch();

			if (query.isUpdate()) {
				msg.what = 7;
			} else if (query.isSuccess()) {
				// Items are replaced on the timer thread before the message is posted, so handler
				// case 1 builds its adapter over the new list.
				owner.owner.items = query.getRecords();
				msg.what = 1;
			} else {
				msg.what = 2;
			}

			owner.owner.handler.sendMessage(msg);
		} catch (Exception e) {
			final Message msg = new Message();
			msg.what = 2;
			owner.owner.handler.sendMessage(msg);
		}
	}
}
