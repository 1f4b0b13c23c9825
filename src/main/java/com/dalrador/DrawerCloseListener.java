/*
 * When the sliding drawer closes, sets the handle image to the close drawable.
 */
package com.dalrador;

import android.widget.SlidingDrawer;

final class DrawerCloseListener implements SlidingDrawer.OnDrawerCloseListener {
	final MapCljk activity;
	DrawerCloseListener(MapCljk mapMcljk){
		activity = mapMcljk;
	}
	@Override
	public void onDrawerClosed() {
		activity.carImageView.setImageResource(R.drawable.close);
	}

}
