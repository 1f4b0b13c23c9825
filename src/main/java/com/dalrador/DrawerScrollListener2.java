/*
 * Swaps carImage to down_arrow2 as soon as the sliding drawer starts scrolling; the open and close
 * listeners set down_arrow back, so nothing is done when the scroll ends.
 */
package com.dalrador;

import android.widget.SlidingDrawer;

final class DrawerScrollListener2 implements SlidingDrawer.OnDrawerScrollListener {

	/**
	 * MapCljk_GaoDe对象（高德）.
	 */
	final MapCljk_GaoDe activity;

	/**
	 * 构造函数.
	 *
	 * @param activity MapCljk_GaoDe对象（高德）
	 */
	DrawerScrollListener2(final MapCljk_GaoDe activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onScrollEnded() {
	}

	@Override
	public final void onScrollStarted() {
		activity.carImage.setImageResource(R.drawable.down_arrow2);
	}
}
