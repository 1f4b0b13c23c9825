/*
 * Stores the spinner choice on the map activity, as the vehicle name from pointNames and its
 * position in selectedIndex.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

final class BusSpinnerListener implements AdapterView.OnItemSelectedListener {

	/**
	 * MapCljk_GaoDe对象（高德）.
	 */
	final MapCljk_GaoDe activity;

	/**
	 * 构造函数.
	 *
	 * @param activity MapCljk_GaoDe对象（高德）
	 */
	BusSpinnerListener(final MapCljk_GaoDe activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(final AdapterView<?> parent,
			final View view, final int position, final long id) {
		// Position 0 yields the placeholder entry, which FavoriteAddListener checks for before
		// adding a vehicle.
		activity.carName = activity.pointNames.get(position); // 车辆车牌号.
		activity.selectedIndex = position; // 所选车辆在列表中的位置.
	}

	@Override
	public final void onNothingSelected(final AdapterView<?> parent) {
	}

}
