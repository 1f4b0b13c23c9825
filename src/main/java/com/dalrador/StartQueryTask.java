/*
 * Runs on a thread started by RouteButtonListener, searching for the trimmed start-input text. It
 * sends code 6 when a result object comes back, and code 3 when the search throws.
 */
package com.dalrador;

import android.os.Message;

import com.amap.mapapi.c.b_2;
import com.amap.mapapi.c.c_2;

final class StartQueryTask implements Runnable {

	final RouteButtonListener task;

	StartQueryTask(RouteButtonListener pr) {

		task = pr;
	}

	public final void run() {
		b_2 searchProvider = new b_2(task.activity, (new c_2(task.activity.myLocationInput
				.getText().toString().trim(), ""
, AppUtil.defaultAreaCode)));
		try {
			searchProvider.b();

			task.activity.geoHelper = searchProvider
					.a();
			// A null result sends no message at all.
			if (task.activity.geoHelper != null) {
				
				task.activity.handler.sendMessage(Message.obtain(task.activity.handler, 6));
			}
		} catch (Exception e) {
			task.activity.handler.sendMessage(Message.obtain(task.activity.handler, 3));
		}
	}

}
