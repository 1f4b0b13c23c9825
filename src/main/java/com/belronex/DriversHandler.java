/*
 * Applies passenger poll results to the Dirvers map on the main thread. For what 1 it splits the
 * activity.listItems strings into maps, keeping the entry with the user's own IMEI apart from
 * other passengers. It may vibrate, rebuilds the overlays, and centers on the own entry or on the
 * current position. For what 2 it leaves only the location overlay and shows a toast.
 */
package com.belronex;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.baidu.mapapi.GeoPoint;

import java.util.ArrayList;
import java.util.HashMap;

final class DriversHandler extends Handler {

	final Dirvers activity;

	DriversHandler(Dirvers a) {
		activity = a;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			try {
				activity.mapView.getOverlays().clear();
				Drawable passenger = activity.getResources().getDrawable(
						R.drawable.passenger);
				// 自己发布的信息
				ArrayList<HashMap<String, String>> proListItems = new ArrayList<HashMap<String, String>>();
				// 周围乘客
				ArrayList<HashMap<String, String>> listItems = new ArrayList<HashMap<String, String>>();

				// Here activity.listItems holds raw strings set by DriversPollThread, not maps;
				// for example "abc|39915000|116404000" gives IMEI "abc" with those coordinates.
				int len = activity.listItems.size();
				for (int i = 0; i < len; i++) {
					HashMap<String, String> map = new HashMap<String, String>();
					// Fields 0 to 2 are read, so an entry with fewer than three '|' fields is
					// skipped.
					String[] names = ((String) activity.listItems.get(i)).split("\\|");
					if (names.length < 3)
						continue;
					map.put("latitude", names[1]);
					map.put("longtitude", names[2]);
					map.put("IMEI", names[0]);
					if (activity.imei.equals(names[0]))
						proListItems.add(map);
					else
						listItems.add(map);
				}
				// 要加入震动提示，这里加一个在有乘客出现时提醒
				if (activity.maxCount < listItems.size()
						&& "true".equals(activity.trueFlag)) {

					// 震动模式：等待10毫秒后震动300毫秒，-1表示不重复
					activity.vibrator.vibrate(new long[] { 10, 300 }, -1);

					// maxCount only grows, so vibration fires only when more passengers appear than
					// the highest count so far, and only while trueFlag is "true".
					activity.maxCount = listItems.size();
				}

				// The location overlay is added back first because the clear above removed it too.
				activity.mapView.getOverlays().add(activity.locationOverlay);
				activity.mapView.getOverlays().add(
						new DriversOverlay(activity, passenger, activity,
								listItems));

				// The icon for the own entry is loaded only when such an entry exists, and the map
				// moves to the first one.
				if (proListItems.size() > 0) {
					Drawable proPassenger = activity.getResources()
							.getDrawable(R.drawable.pro_passenger);
					GeoPoint p = new GeoPoint(Integer.parseInt(proListItems
							.get(0).get("latitude").toString()),
							Integer.parseInt(proListItems.get(0)
									.get("longtitude").toString()));
					activity.mapView.getController().animateTo(p);
					activity.mapView.getOverlays().add(
							new DriversOverlay(activity, proPassenger,
									activity, proListItems));
				} else {
					// With no own entry, the map centers on the activity's last known coordinates.
					activity.mapView.getController().animateTo(
							new GeoPoint(activity.latitude, activity.longitude));
				}

			} catch (Exception e) {
			}
			break;
		case 2:
			try {
				activity.mapView.getOverlays().clear();
				Toast.makeText(activity, "您的周围没有发布信息的乘客",
						Toast.LENGTH_SHORT).show();
				activity.mapView.getOverlays().add(activity.locationOverlay);
			} catch (Exception e) {
			}
			break;
		}
		super.handleMessage(msg);
	}
}
