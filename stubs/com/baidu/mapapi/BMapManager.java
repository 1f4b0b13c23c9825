/* Stand-in for the Baidu Maps SDK's BMapManager: the engine manager, which has nothing to start here. */
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
	private final MKLocationManager locationManager = new MKLocationManager();

	public BMapManager(Context context) {
	}

	public boolean init(String key, Object listener) {
		return true;
	}

	public boolean start() {
		return true;
	}

	public boolean stop() {
		return true;
	}

	public void destroy() {
	}

	public MKLocationManager getLocationManager() {
		return locationManager;
	}
}
