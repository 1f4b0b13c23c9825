/*
 * Background thread that loads the car names for the route at the picked spinner position and
 * reports to XingCheThree's handler. Data is stored with a prompt entry at index 0, so spinner
 * position 0 stays a placeholder, and sends 5. An update sends 7, and no data or any exception
 * sends 6.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.CityListQuery;

/** 车辆列表加载 */
final class VehicleListLoader extends Thread {
	private final int index;
	final XingCheThreeStationSelectListener owner;

	VehicleListLoader(final XingCheThreeStationSelectListener owner, final int position) {
		this.owner = owner;
		index = position;
	}

	@Override
	public final void run() {
		try {
			final CityListQuery query = new CityListQuery();
			// The spinner position indexes routeIds directly, so routeIds must line up with the
			// spinner's entries.
			query.setCityCode((String)this.owner.owner.routeIds.get(index));
			query.fetch();

			if (query.isUpdate()) {
				owner.owner.handler.sendMessage(Message.obtain(owner.owner.handler, 7));
			} else if (query.isSuccess()) {
				owner.owner.carNames = query.getValues();
				owner.owner.carNames.add(0, "请选择车辆");
				owner.owner.handler.sendMessage(Message.obtain(owner.owner.handler, 5));
			} else {
				owner.owner.handler.sendMessage(Message.obtain(owner.owner.handler, 6));
			}
		} catch (Exception e) {
			owner.owner.handler.sendMessage(Message.obtain(owner.owner.handler, 6));
		}
	}
}
