/*
 * Runs a keyword search with an empty second text argument and the default area code, then stores
 * search.a() in map.routeSearcher. map.routeHandler then gets message 4 on success, or 3 when the
 * search throws or yields null.
 */
package com.dalrador;

import android.os.Message;

import com.amap.mapapi.c.b_2;
import com.amap.mapapi.c.c_2;

final class PoiSearchNextRunnable implements Runnable {
	final Main_demo_GaoDe map;
	private final String keyword;

	PoiSearchNextRunnable(Main_demo_GaoDe map, String keyword) {
		this.map = map;
		this.keyword = keyword;
	}

	@Override
	public final void run() {
		try {
			b_2 search = new b_2(this.map, new c_2(this.keyword, "",
					AppUtil.defaultAreaCode));
			search.c();
			this.map.routeSearcher = search.a();
		} catch (Exception ignored) {
			this.map.routeSearcher = null;
		}
		if (this.map.routeSearcher != null) {
			this.map.routeHandler.sendMessage(Message.obtain(this.map.routeHandler, 4));
		} else {
			this.map.routeHandler.sendMessage(Message.obtain(this.map.routeHandler, 3));
		}
	}
}
