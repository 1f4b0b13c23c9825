/*
 * Runs on a worker thread. It builds a b_2 from the activity and a c_2 holding the trimmed
 * end-input text, an empty string and AppUtil.defaultAreaCode, then calls b() and stores a() in
 * amapConvert. It then sends what 5 to resultHandler, or what 1 if anything throws; amapConvert is
 * set first because case 5 reads it.
 */
package com.dalrador;

import android.os.Message;

import com.amap.mapapi.c.b_2;
import com.amap.mapapi.c.c_2;

final class PoiSearchRunnable implements Runnable {
	final StartPoiClickListener parent;

	PoiSearchRunnable(StartPoiClickListener listener) {
		parent = listener;
	}


	public final void run() {
		b_2 poiSearch = new b_2(
				parent.parent.activity,
				new c_2(
						parent.parent.activity.endInput
								.getText().toString().trim(),
						"", AppUtil.defaultAreaCode)); 
		
		try {
			poiSearch.b();
			parent.parent.activity.amapConvert = poiSearch.a();
			parent.parent.activity.resultHandler
					.sendMessage(Message.obtain(
							parent.parent.activity.resultHandler,
							5));
		} catch (Exception e) {
			parent.parent.activity.resultHandler
					.sendMessage(Message.obtain(
							parent.parent.activity.resultHandler,
							1));
		}
	}
}
