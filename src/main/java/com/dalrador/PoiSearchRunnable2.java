/*
 * Runs a keyword search anchored at map.lastPoint, passing the keyword as both c_2 text arguments,
 * and stores search.a() in map.routeSearcher. map.routeHandler then gets message 2 on success, or
 * 3 on null or any exception.
 */
package com.dalrador;

import android.os.Message;

import com.amap.mapapi.c.b_2;
import com.amap.mapapi.c.c_2;
import com.amap.mapapi.c.d;

final class PoiSearchRunnable2 implements Runnable {
	final Main_demo_GaoDe map;
	private final String keyword;

	PoiSearchRunnable2(Main_demo_GaoDe map, String keyword) {
		this.map = map;
		this.keyword = keyword;
	}

	@Override
	public final void run() {
		try {
			b_2 search = new b_2(this.map, new c_2(this.keyword, this.keyword,
					AppUtil.defaultAreaCode));
			search.a(new d(this.map.lastPoint));
			search.b();
			this.map.routeSearcher = search.a();
		} catch (Exception ignored) {
			this.map.routeSearcher = null;
		}
		if (this.map.routeSearcher != null) {
			this.map.routeHandler.sendMessage(Message.obtain(this.map.routeHandler, 2));
		} else {
			this.map.routeHandler.sendMessage(Message.obtain(this.map.routeHandler, 3));
		}
	}
}
