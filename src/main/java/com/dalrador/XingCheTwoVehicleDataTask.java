/*
 * Timer task that loads the first page of trip records for XingCheTwo's route and driver name.
 * With data it replaces items, stores the query's last item as totalCount and sends 1. An update
 * sends 7, and no data or an exception sends 2, which makes the handler reload the list.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.CategoryItemQuery;

import java.util.TimerTask;

/** 司机数据任务 */
final class XingCheTwoVehicleDataTask extends TimerTask {
	final XingCheTwoVehicleSelectListener owner;

	XingCheTwoVehicleDataTask(final XingCheTwoVehicleSelectListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		try {
			AppUtil.showProgress(owner.owner);
			final Message msg = new Message();
			final CategoryItemQuery query = new CategoryItemQuery();
			query.setUserId(owner.owner.searchKey);
			query.setCategory(owner.owner.selectedText);
			query.setSubType(String.valueOf(owner.owner.page));
			query.request();

			if (query.getUpdated()) {
				msg.what = 7;
			} else if (query.getHasData()) {
				owner.owner.items = query.getItems();
				// totalCount is kept as the text that the query returns.
				owner.owner.totalCount = query.getLastItem();
				msg.what = 1;
			} else {
				msg.what = 2;
			}

			owner.owner.handler.sendMessage(msg);
		} catch (Exception e) {
			final Message failMsg = new Message();
			failMsg.what = 2;
			owner.owner.handler.sendMessage(failMsg);
		}
	}
}
