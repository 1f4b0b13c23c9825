/*
 * Detail button of the tap bubble: hides the bubble, shows progress and fetches details for the
 * tapped item index on a PopupDetailThread.
 */
package com.dalrador;

import android.view.View;

final class PopupDetailClickListener implements View.OnClickListener {
	final StopItemizedOverlay overlay;
	private final int index;
	
	PopupDetailClickListener(StopItemizedOverlay stopItemizedOverlay, int i){
		index = i;
		overlay = stopItemizedOverlay;
	}
	@Override
	public void onClick(View v) {
		overlay.activity.bubbleView.setVisibility(View.GONE);
		AppUtil.showProgress(overlay.activity);
		new PopupDetailThread(this, index).start();
	}
}
