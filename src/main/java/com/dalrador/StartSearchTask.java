/*
 * Runs on the thread StartDialogListener starts once a start is chosen. It searches for the
 * trimmed end-input text, stores the result in geoHelper and sends code 8, or code 3 if the search
 * throws.
 */
package com.dalrador;

import android.os.Message;

import com.amap.mapapi.c.b_2;
import com.amap.mapapi.c.c_2;

final class StartSearchTask implements Runnable {

	final StartDialogListener task;

	StartSearchTask(StartDialogListener pr) {
		task = pr;
	}

	public final void run() {
		b_2 geocoderSearch = new b_2(task.handler.activity, (new c_2(task.handler.activity.searchInput.getText()
				.toString().trim(), "", AppUtil.defaultAreaCode)));
				
		try {
			geocoderSearch.b();
			task.handler.activity.geoHelper = geocoderSearch.a();
			task.handler.activity.handler.sendMessage(Message.obtain(task.handler.activity.handler, 8));
		} catch (Exception e) {
			task.handler.activity.handler.sendMessage(Message.obtain(task.handler.activity.handler, 3));
		}

	}

}
