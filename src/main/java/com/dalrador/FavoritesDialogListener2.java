/*
 * Handles the choice in the start or end point dialog. Item 0 takes the device's current location,
 * and any other item opens a list of saved places; a pick there is handled by
 * FavoriteItemClickListener4. which is fixed at construction: 0 for the start point, anything else
 * for the end.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.location.Location;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

final class FavoritesDialogListener2 implements DialogInterface.OnClickListener {
	final MapGridPoibutton activity;
	
	private final int which;
	
	FavoritesDialogListener2(MapGridPoibutton l_out, int arg0) {
		super();
		this.activity=l_out;
		this.which = arg0;
	}
	public void onClick(DialogInterface dialog, int arg1) {
		switch (arg1) {
		case 0:
			{
				Location currentLocation = activity.locationManager.getLocationInfo();
				// A null location leaves both points unchanged and only shows a toast.
				if (currentLocation != null) {
					if (which == 0) {
						// Clearing locationPending first makes StartTextWatcher4 skip the change
						// from setText, so the label is not searched as a POI; routeEnabled does
						// the same for the end field.
						activity.locationPending = false;
						activity.currentLatitude = currentLocation.getLatitude();
						activity.currentLongitude = currentLocation.getLongitude();
						activity.fromInput.setText("我的位置");
					} else {
						activity.routeEnabled = false;
						activity.centerLatitude = currentLocation.getLatitude();
						activity.centerLongitude = currentLocation.getLongitude();
						activity.toInput.setText("我的位置");
						}
				} else {
					AppUtil.showToast(activity, "无法确定您的位置");
					}
				}
			break;
		default:
			{
				// Saved places are joined by '+', and each needs at least five '|'-separated
				// fields. Fields 3 and 4 form the two shown lines, so
				// 'a|39915000|116404000|Home|Street' shows 'Home' above 'Street'.
				if (!"".equals(AppUtil.readItem(activity))) {
					String str = AppUtil.readItem(activity);
					String[] places = str.split("\\+");
					ArrayList<String> myPlace = new ArrayList<String>();
					for (int i = 0; i < places.length; i++) {
						String[] aStrings = places[i].split("\\|");
						myPlace.add(aStrings[3] + "\n" + aStrings[4]);
					}
					new AlertDialog.Builder(activity)
					.setTitle("我的收藏")
					.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.select_dialog_item, myPlace), 
							
					new FavoriteItemClickListener4(this, places, which)).show();
				} else {
					AppUtil.showToast(activity, "请先添加我的收藏地点");
				}
				}
			break;
		}
		
	}

}
