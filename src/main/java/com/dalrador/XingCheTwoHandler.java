/*
 * Applies the what codes from XingCheTwo's background tasks to the screen, dismissing progress
 * first in every handled case. 1 installs a PagedRecordAdapter over items and shows the page info,
 * 3 appends a fetched page, and 4 steps back after an empty page. 5 fills the driver-name spinner,
 * 2 reloads the list, 6 resets the names to the prompt and clears the trip list, and 7 shows the
 * update notice.
 */
package com.dalrador;

import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;

import java.util.HashMap;

/** 消息处理 */
final class XingCheTwoHandler extends Handler {

	final XingCheTwo owner;

	XingCheTwoHandler(final XingCheTwo host) {
		this.owner = host;
	}

	@Override
	public final void handleMessage(final Message msg) {
		switch (msg.what) {
			case 2:
				AppUtil.dismissProgress(owner);
				AppUtil.showToast(owner, "数据为空  请与相关调度人员联系");
				owner.reloadList();
				break;

			case 3: // Append data
				AppUtil.dismissProgress(owner);
				// extraItems is filled by XingCheTwoPageDataTask before it sends 3, so this adds
				// that page to the existing items.
				for (int i = 0; i < owner.extraItems.size(); i++) {
					owner.items.add((HashMap)owner.extraItems.get(i));
				}
				owner.tripAdapter.notifyDataSetChanged();
				owner.listView.setSelection(0);
				owner.updatePageButtons();
				break;

			case 4:
				AppUtil.dismissProgress(owner);
				AppUtil.showToast(owner, "最后一页数据");
				XingCheTwo.setNoMorePages(owner);
				owner.page--;
				owner.updatePageButtons();
				break;

			case 5:
				AppUtil.dismissProgress(owner);
				owner.nameAdapter = new ArrayAdapter(owner, R.layout.my_spinner, owner.nameList);
				owner.nameAdapter.setDropDownViewResource(android.R.layout.select_dialog_item);
				owner.nameSpinner.setAdapter(owner.nameAdapter);
				break;

			case 6:
				AppUtil.dismissProgress(owner);
				AppUtil.showToast(owner, "该线路无司机姓名");
				// The prompt is put back at index 0 so that position 0 still means nothing is
				// picked, which the select listeners skip.
				owner.nameList.clear();
				owner.nameList.add(0, "请选择姓名");
				owner.nameAdapter.notifyDataSetChanged();
				owner.reloadList();
				owner.pageInfo.setText(null);
				break;

			case 7: // Update
				AppUtil.dismissProgress(owner);
				AppUtil.showToast(owner, owner.getResources().getString(R.string.string_more_browser_update));
				break;

			case 1:
				AppUtil.dismissProgress(owner);
				owner.nextButton.setEnabled(true);
				// A new adapter is created over items, which XingCheTwoVehicleDataTask replaced
				// before sending 1.
				owner.tripAdapter = new PagedRecordAdapter(owner, owner.items);
				owner.listView.setAdapter(owner.tripAdapter);
				owner.updatePageInfo(owner.page);
				break;
		}
	}
}
