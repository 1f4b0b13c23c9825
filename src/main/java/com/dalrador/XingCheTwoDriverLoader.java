/*
 * Background thread that loads the driver names for the route at the picked position of XingCheTwo
 * and reports to its handler. Data is stored in nameList with a prompt entry at index 0 and sent
 * as 5. An update sends 7, and no data or any exception sends 6.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.ItemListQuery;

/** 司机姓名加载 */
final class XingCheTwoDriverLoader extends Thread {
	private final int index;
	final XingCheTwoLineSelectListener owner;

	XingCheTwoDriverLoader(final XingCheTwoLineSelectListener owner, final int index) {
		this.owner = owner;
		this.index = index;
	}

	@Override
	public final void run() {
		try {
			final ItemListQuery query = new ItemListQuery();
			// The spinner position indexes routeIds directly, so routeIds must line up with the
			// route spinner's entries.
			query.setUserId((String)owner.owner.routeIds.get(index));
			query.request();

			if (query.getUpdated()) {
				owner.owner.handler.sendMessage(Message.obtain(owner.owner.handler, 7));
			} else if (query.getHasData()) {
				owner.owner.nameList = query.getItems();
				owner.owner.nameList.add(0, "请选择姓名");
				owner.owner.handler.sendMessage(Message.obtain(owner.owner.handler, 5));
			} else {
				owner.owner.handler.sendMessage(Message.obtain(owner.owner.handler, 6));
			}
		} catch (Exception e) {
			owner.owner.handler.sendMessage(Message.obtain(owner.owner.handler, 6));
		}
	}
}
