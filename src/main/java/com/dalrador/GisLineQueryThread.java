/*
 * Fetches the schedule for the chosen line and direction on a background thread and reports the
 * outcome to the GisLine handler as a message code.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.ScheduleQuery;

final class GisLineQueryThread extends Thread {
	final GisLine line;

	GisLineQueryThread(GisLine line) {
		this.line = line;
	}

	@Override
	public final void run() {
		try {
			ScheduleQuery scheduleQuery = new ScheduleQuery();
			scheduleQuery.setLineId(this.line.endName);
			scheduleQuery.setDay(this.line.lineType);
			scheduleQuery.fetch();
			// Codes are 5 for isUpdate, 3 once stationNames and stationIds are filled, 0 for
			// failure and 4 for any exception; the fields are written before message 3 is sent.
			if (scheduleQuery.isUpdate()) {
				this.line.handler.sendMessage(Message.obtain(this.line.handler, 5));
			} else if (scheduleQuery.isSuccess()) {
				this.line.stationNames = scheduleQuery.getNames();
				this.line.stationIds = scheduleQuery.getTimes();
				this.line.handler.sendMessage(Message.obtain(this.line.handler, 3));
			} else {
				this.line.handler.sendMessage(Message.obtain(this.line.handler, 0));
			}
		} catch (Exception e) {
			this.line.handler.sendMessage(Message.obtain(this.line.handler, 4));
		} 
	}
}
