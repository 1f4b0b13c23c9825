/*
 * When a car other than the prompt at position 0 is picked, resets XingCheThree to page 0, stores
 * the car name and runs LineDataTask at once on a new Timer.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

import java.util.Timer;

/** 车辆选择监听器 */
final class XingCheThreeLineSelectListener implements AdapterView.OnItemSelectedListener {
	final XingCheThree owner;

	XingCheThreeLineSelectListener(XingCheThree child) {
		owner = child;
	}

	@Override
	public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		if (position > 0) {
			owner.page = 0;
			owner.selectedCar = (String)owner.carNames.get(position);
			owner.pageTask = new LineDataTask(this);
			// The old Timer is cancelled and replaced because a cancelled Timer accepts no new
			// tasks, and cancelling it also drops any fetch still pending.
			owner.timer.cancel();
			owner.timer = new Timer();
			owner.timer.schedule(owner.pageTask, 0);
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> view) {
	}
}
