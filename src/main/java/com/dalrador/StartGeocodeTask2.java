/*
 * Worker-thread task that builds a query from the trimmed start text and the default area code,
 * runs it, and stores a() in routeSearcher. It posts message 7 only when that value is non-null
 * and message 3 on any exception, so a null result sends no message at all.
 */
package com.dalrador;

import android.os.Message;

final class StartGeocodeTask2 implements Runnable {
	final PanelTransitRouteClickListener owner;
	
	StartGeocodeTask2(PanelTransitRouteClickListener owner){
		this.owner = owner;
	}
	@Override
	public final void run() {
		com.amap.mapapi.c.b_2 fromSearch = new com.amap.mapapi.c.b_2(owner.owner.owner,
				new com.amap.mapapi.c.c_2(owner.owner.owner.fromEdit.getText().toString().trim(), "",
						AppUtil.defaultAreaCode));
		try {
			fromSearch.b();
			owner.owner.owner.routeSearcher = fromSearch.a();
		
			if (owner.owner.owner.routeSearcher != null) {
				owner.owner.owner.routeHandler.sendMessage(
						Message.obtain(owner.owner.owner.routeHandler, 7)
				);
			}
		} catch (Exception e) {
			owner.owner.owner.routeHandler.sendMessage(
					Message.obtain(owner.owner.owner.routeHandler, 3)
			);
		}

	}

}
