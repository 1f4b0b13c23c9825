/*
 * Sets carImage to down_arrow when the sliding drawer closes; opening sets the same drawable,
 * while scrolling switches it to down_arrow2.
 */
package com.dalrador;

import android.widget.SlidingDrawer;

final class DrawerCloseListener2 implements SlidingDrawer.OnDrawerCloseListener{

	/**
	 * MapCljk_GaoDe对象（高德）
	 */
	final MapCljk_GaoDe activity;
	
	/**
	 * 构造函数.
	 *
	 * @param activity MapCljk_GaoDe对象（高德）
	 */
	DrawerCloseListener2(final MapCljk_GaoDe activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onDrawerClosed() {
		activity.carImage.setImageResource(R.drawable.down_arrow);
	}

}
