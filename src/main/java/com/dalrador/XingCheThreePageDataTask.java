/*
 * Timer task that fetches the trip records at XingCheThree's current page for the selected car. A
 * page with data is stored in extraItems and sent as 3, so the handler appends it. An empty page
 * or any exception sends 4, and an update sends 7.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.RecordListQuery;

import java.util.TimerTask;

/** 分页数据任务 */
final class XingCheThreePageDataTask extends TimerTask {
	final XingCheThree owner;

	XingCheThreePageDataTask(XingCheThree hand) {
		owner = hand;
	}

	@Override
	public final void run() {
		try {
			final Message msg = new Message();
			final RecordListQuery query = new RecordListQuery();
			query.setRouteId("1");
			query.setStartDate(owner.selectedCar);
			query.setFlag(String.valueOf(owner.page));
			query.fetch();
			boolean dataValid = query.isSuccess();

			if (query.isUpdate()) {
				msg.what = 7;
			} else if (dataValid) {
				owner.extraItems = query.getRecords();
				msg.what = 3;
			} else {
				msg.what = 4;
			}

			owner.handler.sendMessage(msg);
		} catch (Exception e) {
			// sendMessage sets this handler as the target, so a null target here still reaches
			// case 4.
			owner.handler.sendMessage(Message.obtain(null, 4));
		}
	}
}
