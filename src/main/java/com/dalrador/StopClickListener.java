/*
 * Asks for confirmation before a tapped stop becomes the drop-off stop. The tapped position is
 * saved in station.counter first, because StopConfirmListener reads it from there when 确定 is
 * pressed.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

final class StopClickListener implements AdapterView.OnItemClickListener {
	final EnterStation_StationName station;
	StopClickListener(EnterStation_StationName name) {
		station = name;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		station.counter = position;
		new AlertDialog.Builder(station).setTitle("下车提醒")
				.setMessage(" 确定在此站下车? ")
				.setNegativeButton("取消", new StopCancelListener(this))
				.setPositiveButton("确定", new StopConfirmListener(this)).show();
	}
}
