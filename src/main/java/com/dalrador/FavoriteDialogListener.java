/*
 * Handles a choice dialog for filling the start field (mode 0) or the destination field (any other
 * mode). Item 0 takes the current position from myLocationOverlay. Any other item opens a
 * favorites dialog built from AppUtil.readItem, and its picks go to FavoriteItemListener2 with the
 * same mode.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

final class FavoriteDialogListener implements
		android.content.DialogInterface.OnClickListener {

	final Map_zdcx_GaoDe activity;
	private final int mode;

	FavoriteDialogListener(Map_zdcx_GaoDe activity, int mode) {
		super();
		this.activity = activity;
		this.mode = mode;
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		if (i == 0) {
			if (activity.myLocationOverlay != null) {
				
				if (mode == 0) {
					// Cleared before setText so StartTextWatcher6 does not search for the "我的位置"
					// (My location) label.
					activity.zdloading = false;
					// Divides by 1E06 directly; the destination branch reaches the same value
					// through a string round trip.
					activity.myLatitude = activity.myLocationOverlay.f()
							.b() / 1E06;
					activity.myLongitude = activity.myLocationOverlay.f()
							.a() / 1E06;
					activity.actv1.setText("我的位置");
					
				} else {
					activity.endLatitude = Double.parseDouble((new StringBuilder(
							String.valueOf(activity.myLocationOverlay.f()
									.b() / 1E06))).toString());

					activity.endLongitude = Double
							.parseDouble((new StringBuilder(
									String.valueOf(activity.myLocationOverlay.f()
											.a() / 1E06))).toString());
					// Same reason as zdloading above, for the destination field and
					// EndTextWatcher6.
					activity.mapReady = false;
					activity.actv2.setText("我的位置");
				}
			} else {
				// The toast says the network connection has a problem and the location cannot be
				// determined.
				AppUtil.showToast(activity, "网络连接有问题 \n 无法确定您的位置");
			}
		} else
		if (!"".equals(AppUtil.readItem(activity))) {
			// Stored favorites are "+"-separated entries of "|"-separated fields. Fields 3 and 4
			// become the two lines of each row, so "x|1|2|Home|Main St" shows "Home\nMain St".
			String as[] = AppUtil.readItem(activity).split("\\+");
			ArrayList<String> obj = new ArrayList<String>();
			for (int i2 = 0; i2 < as.length; i2++)
				obj.add((new StringBuilder(String.valueOf(as[i2].split("\\|")[3])))
						.append("\n").append(as[i2].split("\\|")[4]).toString());

			(new AlertDialog.Builder(activity))
					.setTitle("我的收藏")
					.setAdapter(
							new ArrayAdapter(activity,
									android.R.layout.select_dialog_item, obj),
							new FavoriteItemListener2(this, as, mode))
					.show();
			
		} else {
			// Shown when readItem returns an empty string; it asks the user to add a favorite
			// place first.
			AppUtil.showToast(activity, "请先添加我的收藏地点");
		}
		return;
	}
}
