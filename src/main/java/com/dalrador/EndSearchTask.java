/*
 * Background job started by SearchClickListener6 while the destination is unresolved. It builds a
 * b_2 from the destination field's trimmed text, calls b() and stores a() in itemizedoverlay. It
 * then posts message 8 for the destination dialog, or message 3 if anything throws.
 */
package com.dalrador;

import android.os.Message;

import com.amap.mapapi.c.b_2;
import com.amap.mapapi.c.c_2;

final class EndSearchTask implements Runnable {
	
	final SearchClickListener6 searchListener;

	EndSearchTask(SearchClickListener6 listener) {
		super();
		searchListener = listener;
	}

	@Override
	public final void run() {
		
		b_2 search = new b_2(searchListener.activity,new c_2(
						searchListener.activity.actv2.getText().toString().trim(),"",
						AppUtil.defaultAreaCode));
		
		try {
			search.b();
			// Set before sending, because handler case 8 reads this shared field when the message
			// arrives.
			searchListener.activity.itemizedoverlay = search.a();
			searchListener.activity.handler.sendMessage(Message.obtain(
					searchListener.activity.handler, 8));
		} catch (Exception exception) {
			searchListener.activity.handler.sendMessage(Message.obtain(
					searchListener.activity.handler, 3));
			return;
		}
	}
}
