/*
 * Fetches the schedule of the selected line and direction off the UI thread for the map screen.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.ScheduleQuery;

final class GjxqRouteThread extends Thread {
	final Gjxq activity;

	GjxqRouteThread(Gjxq gjxq) {
		this.activity = gjxq;
	}

	@Override
	public final void run() {
		try {
			ScheduleQuery scheduleQuery = new ScheduleQuery();
			scheduleQuery.setLineId(this.activity.selectedName);
			scheduleQuery.setDay(this.activity.number);
			scheduleQuery.fetch();
			// Codes are 9 for update, 5 after addresses and lines are stored for the map activity,
			// 0 for failure and 6 on any exception.
			if (scheduleQuery.isUpdate()) {
				this.activity.handler.sendMessage(Message.obtain(this.activity.handler, 9));
			} else if (scheduleQuery.isSuccess()) {
				this.activity.addresses = scheduleQuery.getNames();
				this.activity.lines = scheduleQuery.getTimes();
				this.activity.handler.sendMessage(Message.obtain(this.activity.handler, 5));
		    }else{
			    this.activity.handler.sendMessage(Message.obtain(this.activity.handler, 0));
		    }
		} catch (Exception e) {
			this.activity.handler.sendMessage(Message.obtain(this.activity.handler, 6));
		}
	}
}
