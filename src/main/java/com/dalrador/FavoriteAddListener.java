/*
 * Adds the chosen vehicle to carLineMap and restarts PollingThread so it tracks that vehicle too.
 * The placeholder choice, a full map of 10 entries and a vehicle already present each only show a
 * toast. Vehicles whose pathList image is not "0" are skipped, and exceptions are swallowed.
 */
package com.dalrador;

import android.view.View;

final class FavoriteAddListener implements View.OnClickListener {

	/**
	 * MapCljk_GaoDe对象（高德）.
	 */
	final MapCljk_GaoDe activity;

	/**
	 * 构造函数.
	 *
	 * @param activity MapCljk_GaoDe对象（高德）
	 */
	FavoriteAddListener(final MapCljk_GaoDe activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		try {
			if ("请选择车辆".equals(activity.carName)) {
				AppUtil.showToast(activity, "请选择车辆");
			} else if (activity.carLineMap.size() >= 10) {
				AppUtil.showToast(activity, "已满");
			} else if (activity.carLineMap.keySet().contains(activity.carName)) {
				AppUtil.showToast(activity, "已有");
			} else {
				if ("0".equals(activity.pathList.get(activity.selectedIndex).get("image"))) {
					activity.running = false;
					activity.carLineMap.put(activity.carName, activity.lineNo); // 使当前所监控的车辆放入车辆列表中
					activity.trackThread.interrupt();// 停止追踪.
					Thread.sleep(100);
					activity.trackThread = null;
					activity.running = true;
					
					activity.trackThread = new PollingThread(activity); // 追踪新的车辆.
					// Names accumulate with '$': carId "A" plus carName "B" becomes "A$B", which
					// the new thread sends as its query.
					activity.carId = activity.carId + "$" + activity.carName;
					activity.trackThread.start();
				}
			}
		} catch (Exception e) {

		}
	}
}
