/*
 * Maps message codes on the GjxqSort screen to header text, toasts and a start of Xlxq. Its codes
 * differ from GjxqHandler's: 2 is failure, 3 opens details, 4 is no result and 5 is the update
 * notice.
 */
package com.dalrador;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

final class GjxqSortHandler extends Handler {
	final GjxqSort activity;

	GjxqSortHandler(GjxqSort sort) {
		this.activity = sort;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			AppUtil.dismissProgress(this.activity);
			AppUtil.showToast(this.activity, "没有此线路信息");
			break;
		case 1:
			// count 8000 gives 8.0 for the kilometre figure and (int)(8000 / 20000.0 * 100.0) = 40
			// minutes; a zero count shows keyword and query alone.
			if (this.activity.count != 0.0) {
				this.activity.startName = "   全程" + Double.toString((this.activity.count / 1000.0)) + "公里 \t\t"
						+ this.activity.keyword;
				this.activity.titleView.setText(this.activity.startName);

				this.activity.endName = "   耗时" + Integer.toString((int) (this.activity.count / 20000.0 * 100.0)) + "分钟 " + "   "
						+ this.activity.query;
				this.activity.addressView.setText(this.activity.endName);
			} else {
				this.activity.titleView.setText(this.activity.keyword);
				this.activity.addressView.setText(this.activity.query);
			}
			GjxqSort.showList(this.activity);
			break;
		case 2:
			AppUtil.dismissProgress(this.activity);
			AppUtil.showToast(this.activity, "获取数据失败请重试");
			break;
		case 3:
			AppUtil.dismissProgress(this.activity);
			// Unlike GjxqHandler's case 7, no mode extra is passed.
			Intent intent = new Intent(this.activity, Xlxq.class);
			intent.putExtra("gjxqIntent", "1");
			intent.putExtra("can", this.activity.items);
			this.activity.startActivity(intent);
			break;
		case 4:
			AppUtil.dismissProgress(this.activity);
			AppUtil.showToast(this.activity, "没有找到相应结果");
			break;
		case 5:
			AppUtil.dismissProgress(this.activity);
			AppUtil.showToast(this.activity, this.activity.getResources()
					.getString(R.string.searching_old_line));
			break;
		}
	}
}
