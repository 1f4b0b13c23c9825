/*
 * Timer task that fetches the trip records at XingCheTwo's current page for the chosen route and
 * driver name. Data goes into extraItems and sends 3, so the handler appends it. No data or any
 * exception sends 4, and an update sends 7.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.CategoryItemQuery;

import java.util.TimerTask;

/** 分页数据任务 */
final class XingCheTwoPageDataTask extends TimerTask {
	final XingCheTwo owner;

	XingCheTwoPageDataTask(final XingCheTwo host) {
		this.owner = host;
	}

	@Override
	public final void run() {
		try {
			final Message msg = new Message();
			final CategoryItemQuery query = new CategoryItemQuery();
			// searchKey comes from the route spinner and selectedText from the name spinner, and
			// the page number is sent as text for the sub type.
			query.setUserId(owner.searchKey);
			query.setCategory(owner.selectedText);
			query.setSubType(String.valueOf(owner.page));
			query.request();
			boolean dataValid = query.getHasData();

			if (query.getUpdated()) {
				msg.what = 7;
			} else if (dataValid) {
				owner.extraItems = query.getItems();
				msg.what = 3;
			} else {
				msg.what = 4;
			}

			owner.handler.sendMessage(msg);
		} catch (Exception e) {
			final Message fail = new Message();
			fail.what = 4;
			owner.handler.sendMessage(fail);
		}
	}
}
