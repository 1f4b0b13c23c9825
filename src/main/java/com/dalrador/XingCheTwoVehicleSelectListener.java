/*
 * When a driver name other than the prompt at position 0 is picked, resets page to 0, stores the
 * name as selectedText and runs XingCheTwoVehicleDataTask at once on a fresh Timer.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

import java.util.Timer;

/** 驾驶姓名选择监听器 */
final class XingCheTwoVehicleSelectListener implements AdapterView.OnItemSelectedListener {

	final XingCheTwo owner;

	XingCheTwoVehicleSelectListener(final XingCheTwo host) {
		this.owner = host;
	}

	@Override
	public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		if (position > 0) {
			owner.page = 0;
			owner.selectedText = (String)owner.nameList.get(position);
			owner.pageTask = new XingCheTwoVehicleDataTask(this);
			// The old Timer is cancelled first, which drops its pending task, and it is replaced
			// because a cancelled Timer accepts no new schedule.
			owner.timer.cancel();
			owner.timer = new Timer();
			owner.timer.schedule(owner.pageTask, 0);
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> adapterView) {
	}
}
