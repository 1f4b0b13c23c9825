/*
 * Sets carImage to down_arrow when the sliding drawer opens, replacing the down_arrow2 drawable
 * that DrawerScrollListener2 sets when a scroll starts.
 */
package com.dalrador;

import android.widget.SlidingDrawer;

final class DrawerOpenListener2 implements SlidingDrawer.OnDrawerOpenListener {

	/**
	 * MapCljk_GaoDe对象（高德）
	 */
	final MapCljk_GaoDe activity;

	/**
	 * 构造函数.
	 *
	 * @param activity MapCljk_GaoDe对象（高德）
	 */
	DrawerOpenListener2(final MapCljk_GaoDe activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onDrawerOpened() {
		activity.carImage.setImageResource(R.drawable.down_arrow);
	}

}
