/*
 * When the chosen vehicle differs from carId, drops all tracked vehicles and markers, stores the
 * chosen one with lineNo in carLineMap, and restarts PollingThread for it alone. Nothing changes
 * when its pathList image is not "0", and exceptions are swallowed.
 */
package com.dalrador;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

final class LineSwitchListener implements View.OnClickListener {

	/**
	 * MapCljk_GaoDe对象（高德）.
	 */
	final MapCljk_GaoDe activity;

	/**
	 * 构造函数.
	 *
	 * @param activity MapCljk_GaoDe对象（高德）
	 */
	LineSwitchListener(final MapCljk_GaoDe activity) {
		super();
		this.activity = activity;
	}


	@Override
	public final void onClick(final View v) {
		// 点击查看车辆运行线路
		
		try {
			if (!activity.carName.equals(activity.carId)) {
				if ("0".equals(activity.pathList.get(activity.selectedIndex).get("image"))) {
					activity.carLineMap.clear();
					activity.markers.clear();
					activity.pathNames = new ArrayList<HashMap<String, Object>>();
					activity.running = false;
					activity.carLineMap.put(activity.carName, activity.lineNo); // 使当前所监控的车辆放入车辆列表中
					activity.trackThread.interrupt();
					Thread.sleep(100);
					activity.trackThread = null;
					activity.running = true;
					activity.trackThread = new PollingThread(activity);
					// This replaces any '$'-joined list that FavoriteAddListener built with the
					// single name.
					activity.carId = activity.carName;
					activity.trackThread.start();
				}
				// carName 当前用户车辆车牌号.
				// carId 当前定位车辆.
			}
		} catch (Exception e) {

		}
	}
}
