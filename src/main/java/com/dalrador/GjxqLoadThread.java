/*
 * Loads the schedule and then the duration data for the selected line off the UI thread, stores
 * the header text and station names on Gjxq, and sends code 1 so the handler fills the header and
 * list.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.DurationQuery;
import app.net.query.ScheduleQuery;

final class GjxqLoadThread extends Thread {
	final Gjxq activity;

	GjxqLoadThread(Gjxq gjxq) {
		this.activity = gjxq;
	}

	@Override
	public final void run() {
		try {
			ScheduleQuery scheduleQuery = new ScheduleQuery();
			// selectedName is the route id found by the search thread and number is "0" or "1"
			// from the direction choice.
			scheduleQuery.setLineId(this.activity.selectedName);
			scheduleQuery.setDay(this.activity.number);
			scheduleQuery.fetch();
			if (scheduleQuery.isUpdate()) {
				this.activity.handler.sendMessage(Message.obtain(this.activity.handler, 9));
			} else if (scheduleQuery.isSuccess()) {
				DurationQuery durationQuery = new DurationQuery();
				durationQuery.setUserId(this.activity.selectedName);
				durationQuery.request();
				// An update flag from the duration query sends 9 but does not stop the flow:
				// addresses and count are still set and code 1 follows, so the handler can get 9
				// then 1.
				if (durationQuery.getUpdated()) {
					this.activity.handler.sendMessage(Message.obtain(this.activity.handler, 9));
				} else {
					if (durationQuery.getHasData()) {
						// Errors while reading the duration data are swallowed, so missing extras
						// leave the fields already set and the schedule still shows.
						try {
							if (AppUtil.isSpecialCity(AppUtil.readCurrentCity())) {
								this.activity.count = durationQuery.getDuration();
							}
							this.activity.query = durationQuery.getName();
							// number "1" takes extras entry 0 and "0" takes entry 1; any other
							// value leaves keyword unchanged.
							if (this.activity.number.equals("1")) {
								this.activity.keyword = "早晚班" + (String) durationQuery.extras.get(0);
							} else if (this.activity.number.equals("0")) {
								this.activity.keyword = "早晚班" + (String) durationQuery.extras.get(1);
							}
						} catch (Exception e) {
						}
					}
				}
				this.activity.addresses = scheduleQuery.getNames();
				// count comes from the duration query in special cities and from the schedule
				// total elsewhere; either way it feeds the distance and time text of code 1.
				if (!AppUtil.isSpecialCity(AppUtil.readCurrentCity())) {
					this.activity.count = scheduleQuery.getTotal();
				}
				this.activity.handler.sendMessage(Message.obtain(this.activity.handler, 1));
			} else {
				this.activity.handler.sendMessage(Message.obtain(this.activity.handler, 0));
			}
		} catch (Exception e) {
			this.activity.handler.sendMessage(Message.obtain(this.activity.handler, 6));
		}
	}
}
