/*
 * Adds the vehicle picked in the spinner to the tracked set and restarts polling so it is
 * included. The placeholder pick, a set of ten, a plate already tracked and any row whose "image"
 * flag is not "0" are refused.
 */
package com.dalrador;

import android.view.View;

final class AddLineClickListener implements View.OnClickListener {
	final MapCljk activity;
	
	AddLineClickListener(MapCljk mapMcljk){
		activity = mapMcljk;
	}
	@Override
	public void onClick(View view) {
		try {
			if ("请选择车辆".equals(activity.startText)) {
				AppUtil.showToast(activity, "请选择车辆");
			} else {
				if (activity.carLineMap.size() >= 10) {
					AppUtil.showToast(activity, "已满");
				} else {
					if (activity.carLineMap.keySet().contains(activity.startText)) {
						AppUtil.showToast(activity, "已有");
					} else {
						String image = (String)activity.stationNames.get(activity.currentStation).get("image");
						if ("0".equals(image)) {
							activity.running = false;
							activity.carLineMap.put(activity.startText, activity.lineNo);
							// Interrupting wakes the old poller from its 20-second sleep. The
							// pause lets it see running as false and leave its loop before running
							// is set true for the new thread. carPlate grows "$"-joined, e.g. "A"
							// then "A$B".
							activity.refreshThread.interrupt();
							Thread.sleep(100);
							activity.refreshThread = null;
							activity.running = true;
							activity.refreshThread = new BusPollThread(activity);
							activity.carPlate += "$" + activity.startText;
							activity.refreshThread.start();
						}
					}
				}
			}
		} catch (Exception e) {}
	}
}
