/*
 * Background job started by SearchClickListener6 while the start field is unresolved. It builds a
 * b_2 from the start field's trimmed text, calls b() and stores a() in itemizedoverlay. It then
 * posts message 7 for the start dialog, or message 3 if anything throws.
 */
package com.dalrador;

import android.os.Message;

import com.amap.mapapi.c.b_2;
import com.amap.mapapi.c.c_2;

final class StartSearchTask2 implements Runnable {

	final SearchClickListener6 searchListener;

	StartSearchTask2(SearchClickListener6 listener) { 
		super();
		searchListener = listener;
	}

	@Override
	public final void run() {
		
		b_2 search = new b_2(searchListener.activity, new c_2(searchListener.activity.actv1
						.getText().toString().trim(),"",
						AppUtil.defaultAreaCode));
		
		try { 
			search.b();
			searchListener.activity.itemizedoverlay = search.a();
			// When a() returns null, no message is posted.
			if (searchListener.activity.itemizedoverlay != null)
				searchListener.activity.handler.sendMessage(Message.obtain(
						searchListener.activity.handler, 7));
		} catch (Exception exception) {
			searchListener.activity.handler.sendMessage(Message.obtain(
					searchListener.activity.handler, 3));
			return;
		}
	}
}
