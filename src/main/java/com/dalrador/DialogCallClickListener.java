/*
 * Closes the vehicle dialog, shows progress and starts CallThread, which reaches the activity
 * through handler.map.
 */
package com.dalrador;

import android.app.Dialog;
import android.view.View;

final class DialogCallClickListener implements View.OnClickListener {
	private final Dialog dialog;
	final RouteMessageHandler2 handler;

	DialogCallClickListener(RouteMessageHandler2 busRouteMessageHandler, Dialog diag) {
		handler = busRouteMessageHandler;
		dialog = diag;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		AppUtil.showProgress(handler.map);
		new CallThread(this).start();
	}
}
