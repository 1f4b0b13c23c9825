/*
 * On what 0 it calls d() on the service's locationClient, clears the field and toasts that the
 * version must be updated. The null check means a repeated what 0 only shows the toast, and other
 * codes do nothing.
 */
package com.dalrador;

import android.os.Handler;
import android.os.Message;

final class VersionCheckHandler extends Handler {
	final GetLocationService service;

	VersionCheckHandler(GetLocationService getLocationService) {
		this.service = getLocationService;
	}

	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			if (service.locationClient != null) {
				service.locationClient.d();
				service.locationClient = null;
			}
			AppUtil.showToast(service.getBaseContext(),
					"当前版本与最近版本不符  \n请更新后使用司机自动长传经纬度功能");
			break;
		}
	}
}
