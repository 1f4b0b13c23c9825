/*
 * Turns each poll result of the driver list screen into UI state on the main thread. The poll
 * thread stores raw '|' separated labels on the activity and sends what 1, or sends what 2 on
 * failure. This handler then rebuilds activity.listItems, the count text, the list adapter and the
 * optional vibration from that shared state.
 */
package com.belronex;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.dalrador.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;

final class AllDriversHandler extends Handler {

	final DirversAll activity;

	AllDriversHandler(DirversAll a) {
		activity = a;
	}

	@Override
	public void handleMessage(Message msg) {
		// what 1 rebuilds the driver list from activity.labels; what 2 empties it. Both hide the
		// loading indicator and update the count text.
		switch (msg.what) {
		case 1:
			try {
				AppUtil.dismissProgress(activity);
				activity.listItems.clear();
				// Each label needs at least six '|' fields, and field 3 is never read. For example
				// "abc|1|2|x|p|250" gives IMEI "abc", phone "p" and distance "250", while
				// "abc|1|2" is skipped.
				int len = activity.labels.length;
				// The old list is cleared before being replaced, so any adapter still holding it
				// sees no rows.
				activity.listItems = new ArrayList<HashMap<String, String>>();
				for (int i = 0; i < len; i++) {
					activity.names = (activity.labels[i]).split("\\|");
					if (activity.names.length < 6) {
						continue;
					}
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("IMEI", activity.names[0]);
					map.put("latitude", activity.names[1]);
					map.put("longtitude", activity.names[2]);
					map.put("phone", activity.names[4]);
					map.put("distance", activity.names[5]);

					activity.listItems.add(map);

				}
				activity.statusView.setText("共有" + activity.listItems.size()
						+ "名司机");

				// 要加入震动提示，这里加一个在有司机上线时提醒
				if (activity.maxCount < activity.listItems.size()
						&& "true".equals(activity.trueFlag)) {
					// 震动模式：等待10毫秒后震动300毫秒，-1表示不重复
					activity.vibrator.vibrate(new long[] { 10, 300 }, -1);
					// maxCount only grows, so from 0 the counts 2, 4, 3, 4 vibrate at 2 and 4 only,
					// and only while trueFlag is "true".
					activity.maxCount = activity.listItems.size();
				}

				// With no parseable labels the adapter is not replaced, while the count text still
				// reads zero.
				if (activity.listItems.size() > 0) {
					activity.listView.setAdapter(new DriverListAdapter(
							activity, activity.listItems));
					(new DriverListAdapter(activity, activity.listItems))
							.notifyDataSetChanged();
				}
			} catch (Exception e) {
			}
			break;
		case 2:
			try {
				AppUtil.dismissProgress(activity);
				activity.listItems.clear();
				activity.statusView.setText("共有" + activity.listItems.size()
						+ "名司机");
				activity.listView.setAdapter(new DriverListAdapter(activity,
						activity.listItems));
				(new DriverListAdapter(activity, activity.listItems))
						.notifyDataSetChanged();
				Toast.makeText(activity, "暂时没有司机加入", Toast.LENGTH_LONG)
						.show();
			} catch (Exception e) {
			}
			break;
		}
		super.handleMessage(msg);
	}
}
