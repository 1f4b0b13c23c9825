/*
 * Turns a background network result into UI updates. what 0 closes the progress dialog and shows
 * the grid, what 1 closes it and shows a network-failure toast, and any other code is ignored.
 */
package com.dalrador;

import android.os.Handler;
import android.os.Message;

final class NetworkResultHandler extends Handler {

	final GirdViewStart activity;

	NetworkResultHandler(GirdViewStart activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message message) {
		switch (message.what) {
		case 0: // '\0'
			activity.dismissProgress();
			activity.showGrid();
			break;
		case 1: // '\001'
			activity.dismissProgress();
			AppUtil.showToast(activity, "网络连接失败，请检查当前网络环境");
			break;
		}
	}
}
