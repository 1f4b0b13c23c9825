/*
 * Handles the location menu: item 0 takes the current position from locationOverlay, and any other
 * item lists saved favorites. mode 0 fills the start fields and input, and other modes fill the
 * target fields and end input. A favorite pick goes to FavoriteClickListener with the same mode.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

final class MyLocationDialogListener implements DialogInterface.OnClickListener {
	private final int mode;
	final MapGridPoibutton_GaoDe activity;

	MyLocationDialogListener(MapGridPoibutton_GaoDe parent, int dialogMode) {
		activity = parent;
		mode = dialogMode;
	}

	public final void onClick(DialogInterface dialog, int index) {
		if (index == 0) {
			if (activity.locationOverlay != null) {
				if (mode == 0) {
					activity.locating = false;
					activity.myLongitude = (activity.locationOverlay.f().b() / 1E6);
					activity.myLatitude = (activity.locationOverlay.f().a() / 1E6);
					activity.myLocationInput.setText("我的位置");
				} else {

					activity.targetLongitude = (Double.parseDouble((new StringBuilder(
							String.valueOf(activity.locationOverlay.f().b() / 1E6))).toString()));
					activity.targetLatitude = (Double.parseDouble((new StringBuilder(
							String.valueOf(activity.locationOverlay.f().a() / 1E6))).toString()));
					// Cleared before setText so SuggestTextWatcher skips this change instead of
					// searching for the label text.
					activity.mapReady = false;
					activity.searchInput.setText("我的位置");
				}
			} else {
				// Without a locationOverlay there is no position to copy, so only a toast is
				// shown.
				AppUtil.showToast(activity, "网络连接有问题 \n 无法确定您的位置");
			}
		} else {
			// Saved places are "+"-separated records of "|"-separated fields
			if (!"".equals(AppUtil.readItem(activity))) {
				String[] myPlaceStrArray = AppUtil.readItem(activity).split("\\+");
				ArrayList<String> myPlaceStrs = new ArrayList<String>();

				for (int i = 0; i < myPlaceStrArray.length; i++) {
					// Each record needs at least five fields; fields 3 and 4 form a two-line item,
					// e.g. "a|1|2|Home|Main St" shows Home over Main St.
					myPlaceStrs.add(myPlaceStrArray[i].split("\\|")[3] + "\n"
							+ myPlaceStrArray[i].split("\\|")[4]);
				}
				new AlertDialog.Builder(activity).setTitle("我的收藏")
						.setAdapter(
								new ArrayAdapter<String>(activity, android.R.layout.select_dialog_item,
										myPlaceStrs), new FavoriteClickListener(this, myPlaceStrArray, mode))
						.show();
			} else {
				AppUtil.showToast(activity, "请先添加我的收藏地点");
			}
		}
	}

}
