/*
 * Runs a background query for the vehicles on a selected line. It stores the timeList entry at the
 * given position in lineNo and sends it with username and an IMEI-prefixed deviceId. It then
 * reports through the activity's handler: 11 for an update notice, 2 when the failure flag is
 * "false", 3 after storing the result in stationCode, 4 for no data and 5 on any exception.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.TicketQuery;

final class LineQueryThread2 extends Thread {
	/**
	 * LineSelectedListener监听器.
	 */
	final LineSelectedListener listener;

	/**
	 * 选择的线路位置position.
	 */
	private final int position;
	
	/**
	 * 构造函数.
	 *
	 * @param listener LineSelectedListener监听器
	 * @param position 选择的线路位置position
	 */
	LineQueryThread2(final LineSelectedListener listener,final int position) {
		super();
		this.listener = listener;
		this.position = position;
	}

	/**
	 * 函数run.
	 *
	 */
	@Override
	public final void run() {
		try{
			listener.activity.lineNo = listener.activity.timeList.get(position);
		
		TicketQuery ticketQuery = new TicketQuery();
		ticketQuery.setLineId(listener.activity.lineNo);
		ticketQuery.setStartStation(listener.activity.username);
		ticketQuery.setEndStation("IMEI"
				+ listener.activity.deviceId);

		ticketQuery.fetch();

		if (ticketQuery.isUpdate()) {
			listener.activity.handler.sendMessage(Message
					.obtain(listener.activity.handler,
							11));
		} else if ("false".equals(ticketQuery
				.getFailure())) {
			listener.activity.handler.sendMessage(Message.obtain(
					listener.activity.handler, 2));
		} else if (ticketQuery.hasData()) {
			// MapMessageHandler code 3 splits stationCode on '#' and '|' to rebuild the vehicle
			// lists and the spinner.
			listener.activity.stationCode = ticketQuery.getResult();
			listener.activity.handler.sendMessage(Message
					.obtain(listener.activity.handler,
							3));
		} else {
			// 当线路无信息时调用handler给出提示
			listener.activity.handler.sendMessage(Message
					.obtain(listener.activity.handler,
							4));
		}
		} catch (Exception e) {
			listener.activity.handler.sendMessage(Message.obtain(
					listener.activity.handler, 5));
		}
	}
}
