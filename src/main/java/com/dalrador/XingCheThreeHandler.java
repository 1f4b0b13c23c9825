/*
 * Turns the what codes sent by XingCheThree's background tasks into UI changes, dismissing the
 * progress indicator first in every handled case. 1 installs a new ScheduleAdapter over items, 3
 * appends a fetched page, and 4 steps page back after an empty page. 5 fills the car spinner, 2
 * and 6 reset lists with a toast, and 7 shows the update notice.
 */
package com.dalrador;

import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;

import java.util.HashMap;

/** 消息处理 */
final class XingCheThreeHandler extends Handler {

	final XingCheThree owner;

	XingCheThreeHandler(XingCheThree hand) {
		owner = hand;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
			case 2: // No data
				AppUtil.dismissProgress(owner);
				XingCheThree.resetList(owner);
				AppUtil.showToast(owner, "数据为空  请与相关调度人员联系");
				break;

			case 3: // Append data
				AppUtil.dismissProgress(owner);
				// extraItems is set by XingCheThreePageDataTask before it sends 3, so this adds
				// that page to items instead of replacing them.
				for (int i = 0; i < owner.extraItems.size(); i++) {
					owner.items.add((HashMap)owner.extraItems.get(i));
				}
				owner.tripAdapter.notifyDataSetChanged();
				owner.listView.setSelection(0);
				owner.updatePageButtons();
				break;

			case 4: // No more data
				AppUtil.dismissProgress(owner);
				AppUtil.showToast(owner, "最后一页数据");
				XingCheThree.setNoMorePages(owner);
				// page is stepped back by one after an empty fetch, and the paging buttons are
				// then refreshed from it.
				owner.page--;
				owner.updatePageButtons();
				break;

			case 1: // Display data
				AppUtil.dismissProgress(owner);
				owner.nextButton.setEnabled(true);
				// A new adapter is built so that getCount and getItem work over the list that
				// LineDataTask just stored.
				owner.tripAdapter = new ScheduleAdapter(owner, owner.items);
				owner.listView.setAdapter(owner.tripAdapter);
				break;

			case 5: // Display cars
				AppUtil.dismissProgress(owner);
				owner.carAdapter = new ArrayAdapter(owner, R.layout.my_spinner, owner.carNames);
				owner.carAdapter.setDropDownViewResource(android.R.layout.select_dialog_item);
				owner.carSpinner.setAdapter(owner.carAdapter);
				break;

			case 6: // No car
				AppUtil.dismissProgress(owner);
				XingCheThree.resetCarList(owner);
				AppUtil.showToast(owner, "该线路无车辆");
				break;

			case 7: // Update
				AppUtil.dismissProgress(owner);
				AppUtil.showToast(owner, owner.getResources().getString(R.string.string_more_browser_update));
				break;
		}
	}
}
