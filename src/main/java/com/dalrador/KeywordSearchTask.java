/*
 * Searches on a worker thread for the given keyword, passing it as both of c_2's first two
 * arguments along with the activity's myPoint, and stores the result in geoHelper. The handler
 * then gets code 2 when geoHelper is non-null and code 3 otherwise; exceptions are only printed.
 */
package com.dalrador;

import android.os.Message;

import com.amap.mapapi.c.b_2;
import com.amap.mapapi.c.c_2;
import com.amap.mapapi.c.d;

final class KeywordSearchTask implements Runnable {

	final MapGridPoibutton_GaoDe activity;
	private final String keyword;

	KeywordSearchTask(MapGridPoibutton_GaoDe activity, String keyword) {
		this.activity = activity;
		this.keyword = keyword;
	}

	public final void run() {
		try {
			b_2 geocoderSearch = new b_2(activity, (new c_2(keyword, keyword,
					AppUtil.defaultAreaCode)));
			geocoderSearch.a(new d(activity.myPoint));
			geocoderSearch.b();
			activity.geoHelper = geocoderSearch.a();
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (activity.geoHelper != null) {
			activity.handler.sendMessage(Message.obtain(activity.handler, 2));
		} else {
			activity.handler.sendMessage(Message.obtain(activity.handler, 3));
		}
	}

}
