/*
 * Applies results posted by Xingche's background tasks on this handler's thread: 1 installs a new
 * list adapter, 3 appends a fetched page, 4 marks the last page, 5 fills the vehicle spinner, and
 * 2, 6 and 7 report empty data, no vehicles, or an update notice. Each handled code dismisses
 * progress first.
 */
package com.dalrador;

import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;

import java.util.HashMap;

final class ScheduleHandler2 extends Handler {

	final Xingche activity;

	ScheduleHandler2(Xingche xingche1) {
		super();
		activity = xingche1;
	}

	public final void handleMessage(Message p4) {
		switch (p4.what) {
			default:
				break;
			
			case 1:
				AppUtil.dismissProgress(activity);
				activity.nextButton.setEnabled(true);
				activity.tripAdapter = new ScheduleRecordAdapter(activity,
						activity.items);
				activity.listView.setAdapter(activity.tripAdapter);
				activity.updatePageInfo(activity.page);
				break;
			case 2:
				AppUtil.dismissProgress(activity);
				AppUtil.showToast(activity, "数据为空  请与相关调度人员联系");
				activity.reloadList();
				break;
			case 3:
				AppUtil.dismissProgress(activity);
				// ScheduleRefreshTask fills extraItems before posting 3; its rows are appended to
				// items so the adapter, which indexes items by page*pageSize, finds the new page.
				for (int i = 0; i < activity.extraItems.size(); i++) {
					activity.items.add((HashMap) activity.extraItems.get(i));
				}
				activity.tripAdapter.notifyDataSetChanged();
				activity.listView.setSelection(0);
				activity.updatePageButtons();
				break;
			case 4:
				AppUtil.dismissProgress(activity);
				AppUtil.showToast(activity, "最后一页数据");
				Xingche.setNoMorePages(activity);
				// After code 4 the page count is stepped back by one, undoing one paging step.
				activity.page--;
				activity.updatePageButtons();
				break;
			case 5:
				AppUtil.dismissProgress(activity);
				activity.carAdapter = new ArrayAdapter<String>(activity,
						R.layout.spinner_text, activity.carNames);
				activity.carAdapter
						.setDropDownViewResource(android.R.layout.select_dialog_item);
				activity.carSpinner.setAdapter(activity.carAdapter);
				break;
			case 6:
				AppUtil.dismissProgress(activity);
				AppUtil.showToast(activity, "该线路无车辆");
				activity.carNames.clear();
				// The same prompt VehicleLoadThread inserts goes back at index 0, so the spinner
				// still has its unselectable first entry.
				activity.carNames.add(0, "请选择车辆");
				activity.carAdapter.notifyDataSetChanged();
				activity.reloadList();
				activity.pageInfo.setText(null);
				break;
			case 7:
				AppUtil.dismissProgress(activity);
				AppUtil.showToast(activity,
						activity.getResources().getString(
								R.string.update_notification));
				break;
		}
	}
}
