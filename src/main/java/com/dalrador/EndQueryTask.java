/*
 * Runs on a worker thread started by RouteButtonListener, searching for the trimmed end-input text
 * and storing the result in geoHelper. It then reports to the activity's handler with code 7, or
 * with code 3 if the search throws.
 */
package com.dalrador;

import android.os.Message;

import com.amap.mapapi.c.b_2;
import com.amap.mapapi.c.c_2;

final class EndQueryTask implements Runnable {
	
	final RouteButtonListener task;

	EndQueryTask(RouteButtonListener pr) {
		task = pr;
	}

	public final void run() {
		b_2 searchProvider = new b_2(task.activity, (new c_2(task.activity.searchInput.getText()
				.toString().trim(), ""
, AppUtil.defaultAreaCode)));
		try {
			searchProvider.b();

			task.activity.geoHelper = searchProvider
					.a();
			task.activity.handler.sendMessage(Message.obtain(task.activity.handler, 7));

		} catch (Exception e) {
			task.activity.handler.sendMessage(Message.obtain(task.activity.handler, 3));		
		}
	}
}
