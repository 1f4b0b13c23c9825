/*
 * Shows the opening drawable on the handle as soon as a drag starts; the open and close listeners
 * replace it when the drawer settles.
 */
package com.dalrador;

import android.widget.SlidingDrawer;

final class DrawerScrollListener implements SlidingDrawer.OnDrawerScrollListener {
	final MapCljk activity;
	DrawerScrollListener(MapCljk mapMcljk){
		activity = mapMcljk;
	}
	@Override
	public void onScrollEnded() {}

	@Override
	public void onScrollStarted() {
		activity.carImageView.setImageResource(R.drawable.opening);
	}
}
