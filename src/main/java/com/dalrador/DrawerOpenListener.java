/*
 * When the sliding drawer finishes opening, sets the handle image, using the same drawable as the
 * close listener.
 */
package com.dalrador;

import android.widget.SlidingDrawer;

final class DrawerOpenListener implements SlidingDrawer.OnDrawerOpenListener {
	
	final MapCljk activity;
	DrawerOpenListener(MapCljk mapMcljk){
		activity = mapMcljk;
	}
	@Override
	public void onDrawerOpened() {
		activity.carImageView.setImageResource(R.drawable.close);
	}

}
