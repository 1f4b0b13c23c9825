/*
 * Handler on the Paiban screen that turns the what codes sent by the timer-thread search tasks
 * into UI changes. Every case first dismisses the progress indicator. SuggestSearchTask sends 1, 2
 * or 5, and PageLoadTask2 sends 3, 4 or 5.
 */
package com.dalrador;

import android.os.Handler;
import android.os.Message;

import java.util.HashMap;

final class ScheduleHandler extends Handler {
	Paiban activity;
	ScheduleHandler(Paiban activity) {
		this.activity = activity;
	}
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			AppUtil.dismissProgress(activity);
			activity.nextButton.setEnabled(true);
			// A new adapter is built because the first-page task replaced the items list object
			// itself.
			activity.adapter = new ResultAdapter(activity, activity.items);
			activity.listView.setAdapter(activity.adapter);
			activity.listView.setSelection(0);
			break;
		case 2:
			AppUtil.dismissProgress(activity);
			activity.resetPage();
			AppUtil.showToast(activity, "数据为空  请与相关调度人员联系");
			break;
		case 3:
			AppUtil.dismissProgress(activity);
			// The rows are appended to the list the adapter already holds, so a notify is enough
			// to show them.
			for (int i = 0; i < activity.pendingItems.size(); i++) {
				activity.items.add((HashMap) activity.pendingItems.get(i));
			}
			activity.adapter.notifyDataSetChanged();
			activity.listView.setSelection(0);
			break;
		case 4:
			AppUtil.dismissProgress(activity);
			AppUtil.showToast(activity, "最后一页数据");
			activity.setNoMore();
			// pageIndex steps back by one, so the adapter pages over rows it already has.
			activity.pageIndex--;
			activity.adapter.notifyDataSetChanged();
			activity.listView.setSelection(0);
			activity.updateButtons();
			break;
		case 5:
			AppUtil.dismissProgress(activity);
			String coresion = activity.getResources().getString(
					R.string.version_update);
			AppUtil.showToast(activity, coresion);
			break;
		}
	}
}
