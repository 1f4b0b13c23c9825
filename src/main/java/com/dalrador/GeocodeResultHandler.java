/*
 * Runs on the thread that owns the handler and turns background lookup results into updates on
 * GirdViewStart, chosen by message.what. Case 0 fills the start or end input from pendingList;
 * cases 2 and 3 attach suggestion listeners; cases 4 and 5 offer POIs from amapConvert in a
 * dialog; cases 1, 6 and 7 show toasts. A sender such as PoiSearchRunnable has to set the activity
 * fields before it sends, because the handler only reads them.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.location.Address;
import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;

import com.amap.mapapi.core.PoiItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class GeocodeResultHandler extends Handler {
	final GirdViewStart activity;

	GeocodeResultHandler(GirdViewStart activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message message) {
		String city = "";
		switch (message.what) {
		default:
			break;
		case 0: // '\0'
			// Each address joins admin area, locality, sub-locality and feature name, skipping a
			// null locality or sub-locality. Because city is reassigned on each pass, the last
			// address decides the text, and an empty list leaves it as "".
			for (Iterator iterator = activity.pendingList.iterator(); iterator
					.hasNext();) {
				Address address = (Address) iterator.next();
				address.getPremises();
				String adminArea = address.getAdminArea();
				if (address.getLocality() != null) {
					adminArea = (new StringBuilder(String.valueOf(adminArea)))
							.append(address.getLocality()).toString();
				}
				if (address.getSubLocality() != null) {
					adminArea = (new StringBuilder(String.valueOf(adminArea)))
							.append(address.getSubLocality()).toString();
				}
				city = (new StringBuilder(String.valueOf(adminArea)))
						.append(address.getFeatureName()).toString();
			}

			// mapZoom picks the target field: 0 is the start input and 1 is the end input. For any
			// other value the text is dropped, but the progress dialog still closes.
			if (activity.mapZoom == 0) {
				activity.mapReady = false;
				activity.startInput.setText(city);
			} else if (activity.mapZoom == 1) {
				activity.locationReady = false;
				activity.endInput.setText(city);
			}

			AppUtil.dismissProgress(activity);
			break;

		case 1: // '\001'
			AppUtil.dismissProgress(activity);
			AppUtil.showToast(activity, "抱歉，未找到结果");
			break;

		case 2: // '\002'
			// Case 2 never calls dismissProgress, and any exception here is swallowed.
			try {
				activity.startInput
						.setOnItemClickListener(new StartItemClickListener(this));

				if (activity.autoLocate) {
					activity.autoLocate = false;
				}
			} catch (Exception e) {
			}
			break;

		case 3: // '\003'
			try {
				activity.endInput
						.setOnItemClickListener(new EndItemClickListener(this));

				if (activity.showStations) {
					activity.showStations = false;
				}

				AppUtil.dismissProgress(activity);

			} catch (Exception e) {
				e.printStackTrace();
				AppUtil.dismissProgress(activity);
			}
			break;

		case 4: // '\004'
			try {
				// a(1) on amapConvert gives the PoiItem list. Each item's b() becomes a dialog
				// row, so lineList and pois share indexes, which StartPoiClickListener relies on.
				List pois = activity.amapConvert.a(1);
				int i = 0;
				ArrayList lineList = new ArrayList();
				if (pois.size() > 0) {
					for (; i < pois.size(); i++) {
						lineList.add(((PoiItem) pois.get(i)).b());
					}
					new AlertDialog.Builder(activity)
							.setTitle("您的起点数据")
							.setAdapter(
									new ArrayAdapter(
											activity,
											android.R.layout.select_dialog_item,
											lineList),
									new StartPoiClickListener(this, pois,
											lineList)).show();
				} else {
					AppUtil.showToast(activity, "抱歉，未找到结果");
				}
				// Progress is dismissed whether or not the dialog opened. An exception, such as a
				// null amapConvert, is caught and only dismisses it.
				AppUtil.dismissProgress(activity);
			} catch (Exception e) {
				AppUtil.dismissProgress(activity);
			}

			break;

		case 5: // '\005'
			try {
				// Same steps as case 4, but the dialog carries the end-point title and is wired to
				// EndPoiClickListener.
				List pois = activity.amapConvert.a(1);
				int j = 0;
				ArrayList lineList = new ArrayList();
				if (pois.size() > 0) {
					for (; j < pois.size(); j++) {
						lineList.add(((PoiItem) pois.get(j)).b());
					}
					new AlertDialog.Builder(activity)
							.setTitle("您的终点数据")
							.setAdapter(
									new ArrayAdapter(
											activity,
											android.R.layout.select_dialog_item,
											lineList),
									new EndPoiClickListener(this, pois, lineList))
							.show();
				} else {
					AppUtil.showToast(activity, "抱歉，未找到结果");
				}
				AppUtil.dismissProgress(activity);

			} catch (Exception e) {
				e.printStackTrace();
				AppUtil.dismissProgress(activity);
			}
			break;

		case 6: // '\006'
			AppUtil.dismissProgress(activity);
			AppUtil.showToast(activity, "该地点周围没有线路");
			break;

		case 7: // '\007'
			AppUtil.dismissProgress(activity);
			AppUtil.showToast(activity, activity.getResources().getString(
					R.string.center_empty));
			break;
		}
	}
}
