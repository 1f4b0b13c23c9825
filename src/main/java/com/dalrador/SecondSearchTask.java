package com.dalrador;

import android.os.Message;

/**
 * Runs the destination-box lookup off the UI thread and reports back through routeHandler.
 */
final class SecondSearchTask implements Runnable {
	final PanelWalkRouteClickListener owner;
	
	SecondSearchTask(PanelWalkRouteClickListener owner){
		this.owner = owner;
	}
	@Override
	public final void run() {
		com.amap.mapapi.c.b_2 toSearch = new com.amap.mapapi.c.b_2(owner.owner.owner,
				new com.amap.mapapi.c.c_2(owner.owner.owner.toEdit.getText().toString().trim(), "",
						AppUtil.defaultAreaCode));
		try {
			toSearch.b();
			owner.owner.owner.routeSearcher = toSearch.a();

			// Message 8 is sent whether or not a() returned null. Message 3 is sent when the
			// search throws.
			owner.owner.owner.routeHandler.sendMessage(
					Message.obtain(owner.owner.owner.routeHandler, 8)
			);
		} catch (Exception e) {
			owner.owner.owner.routeHandler.sendMessage(
					Message.obtain(owner.owner.owner.routeHandler, 3)
			);
		}

	}

}
