/*
 * Handles the two-item choice dialog for filling the start (target 0) or the end (any other
 * target) of a trip. Item 0 takes the current location from locationManager and writes its
 * coordinates and the "my location" text. Any other item lists the saved places from
 * AppUtil.readItem in a second dialog, handled by FavoriteItemClickListener2.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

final class LocationChoiceListener implements android.content.DialogInterface.OnClickListener {
	final GirdViewStart activity;
	private final int target;

	LocationChoiceListener(GirdViewStart activity, int i) {
		this.activity = activity;
		target = i;
	}


	public final void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			activity.lastLocation = activity.locationManager
					.getLocationInfo();
			// A null location leaves every field unchanged and only shows a toast about the
			// network connection.
			if (activity.lastLocation != null) {
				if (target == 0) {
					activity.mapReady = false;
					activity.pointLat = activity.lastLocation
							.getLatitude();
					activity.pointLng = activity.lastLocation
							.getLongitude();
					activity.startInput.setText("我的位置");
				} else {
					activity.locationReady = false;
					activity.centerLat = activity.lastLocation
							.getLatitude();
					activity.centerLng = activity.lastLocation
							.getLongitude();
					activity.endInput.setText("我的位置");
				}
			} else {
				AppUtil.showToast(activity, "网络连接有问题");
			}
		} else {
			String pois;
			// Saved places are stored as one string of rows joined by '+', with each row split on
			// '|'. Fields 3 and 4 become the two lines of an entry, and fields 1 and 2 are read
			// later as coordinates. A row with fewer than five fields throws here.
			if (!"".equals(AppUtil.readItem(activity))) {
				pois = AppUtil.readItem(activity);
				String[] POIs = pois.split("\\+");


				android.content.DialogInterface.OnClickListener listener =  new FavoriteItemClickListener2(
						this, POIs, target);
				
				ArrayList list = new ArrayList();
				for (int j = 0; j < POIs.length; j++) {
					list.add((new StringBuilder(String.valueOf(POIs[j]
							.split("\\|")[3]))).append("\n")
							.append(POIs[j].split("\\|")[4]).toString());
				}
				
				
				AlertDialog.Builder dialog2 = new AlertDialog.Builder(
						activity).setTitle("我的收藏").setAdapter(
						new ArrayAdapter(activity,
								android.R.layout.select_dialog_item, list),
						listener);
				
				

				dialog2.show();
			} else {
				AppUtil.showToast(activity, "请先添加我的收藏地点");
			}
		}
	}
}
