/*
 * Info button of the tap bubble: shows progress, hides the bubble and loads vehicle info for the
 * tapped index on a PopupInfoThread.
 */
package com.dalrador;

import android.view.View;

final class PopupNavClickListener implements View.OnClickListener {
	final StopItemizedOverlay overlay ;
	private final int index;
	
	PopupNavClickListener(StopItemizedOverlay stopItemizedOverlay, int i){
		overlay = stopItemizedOverlay;
		index = i;
	}
	@Override
	public void onClick(View v) {
		AppUtil.showProgress(overlay.activity);
		overlay.activity.bubbleView.setVisibility(View.GONE);
		new PopupInfoThread(this, index).start();
	}
}
