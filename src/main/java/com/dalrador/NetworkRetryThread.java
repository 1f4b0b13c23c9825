/*
 * Tries up to three times to fetch the city configuration with CityNameQuery, sleeping ten seconds
 * after each unsuccessful try. On success it loads the '-'-separated city string into AppUtil,
 * clears refreshEnabled and sends what 0 to startHandler.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.CityNameQuery;

final class NetworkRetryThread extends Thread {
	final GirdViewStart activity;

	NetworkRetryThread(GirdViewStart activity) {
		this.activity = activity;
	}

	public final void run() {
		int i = 0;
		do {
			if (i == 3) {
				break;
			}
			try {
				// what 1 goes out at the start of the second try while retries continue. An
				// exception skips that try's sleep.
				if (i == 1) {
					activity.startHandler.sendMessage(Message.obtain(
							activity.startHandler, 1));
				}

				i++;

				CityNameQuery query = new CityNameQuery();
				query.setCityName("1");
				query.fetch();

				if (query.isSuccess()) {
					String city = query.getCity();
					AppUtil.loadConfig(city.split("\\-"));
					AppUtil.refreshEnabled =false;
					activity.startHandler.sendMessage(Message.obtain(
							activity.startHandler, 0));
					break;
				} else {
					sleep(10000L);
				}
			} catch (Exception exception) {
				;
			}
		} while (true);
	}
}
