/*
 * Turns the message codes sent by the Gjxq worker threads into screen updates, toasts, dialogs and
 * activity starts. Codes 0, 3, 6, 8 and 9 end a request with a toast after dismissing progress.
 * Code 1 fills the header and list, codes 2 and 4 open the direction dialog with different choice
 * listeners, and codes 5 and 7 start the map and detail screens with data the threads stored on
 * the activity before sending.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;

final class GjxqHandler extends Handler {
	final Gjxq activity;

	GjxqHandler(Gjxq gjxq) {
		this.activity = gjxq;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			AppUtil.dismissProgress(this.activity);
			AppUtil.showToast(this.activity, "没有此线路信息");
			break;
		case 1:
			// count is divided by 1000 for the kilometre figure and the minutes assume 100 per
			// 20000: count 12500 gives 12.5 and (int)(12500 / 20000.0 * 100.0) = 62. A count of
			// zero shows keyword and query alone.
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
			Gjxq.showList(this.activity);
			break;
		// Cases 2 and 4 both list numbers, whose entry 0 is the prompt; case 2's listener clears
		// the screen and calls loadDetails, case 4's calls refresh. The key listeners dismiss
		// progress on any key.
		case 2:
			new AlertDialog.Builder(this.activity).setOnKeyListener(
					new GjxqKeyCancelListener(this)).setAdapter(
					new ArrayAdapter<String>(this.activity,
							android.R.layout.select_dialog_item,
							this.activity.numbers),
					new GjxqChoiceListener(this)).show();
			break;
		case 3:
			AppUtil.dismissProgress(this.activity);
			AppUtil.showToast(this.activity, "您输入的线路不正确请重新输入");
			break;
		case 4:
			new AlertDialog.Builder(this.activity).setOnKeyListener(
					new GjxqSortKeyCancelListener(this)).setAdapter(
					new ArrayAdapter<String>(this.activity,
							android.R.layout.select_dialog_item,
							this.activity.numbers),
					new GjxqSortDirectionListener(this)).show();
			break;
		case 5:
			AppUtil.dismissProgress(this.activity);
			Intent intent;
			// The map screen depends on the current city: the default city opens MapGjxq_GaoDe,
			// any other city opens MapGjxq.
			if (AppUtil.defaultCity.equals(AppUtil.readCurrentCity())) {
				intent = new Intent(this.activity,MapGjxq_GaoDe.class);
			}else {
			    intent = new Intent(this.activity, MapGjxq.class);
			}
			// lines and addresses are set by GjxqRouteThread before it sends code 5.
			intent.putExtra("latandlong", this.activity.lines);
			intent.putExtra("list3", this.activity.addresses);
			this.activity.startActivity(intent);
			break;
		case 6:
			AppUtil.dismissProgress(this.activity);
			AppUtil.showToast(this.activity, "获取数据失败请重试");
			break;
		case 7:
			AppUtil.dismissProgress(this.activity);
			Intent intent2 = new Intent(this.activity, Xlxq.class);
			intent2.putExtra("gjxqIntent", "1");
			intent2.putExtra("can", this.activity.items);
			intent2.putExtra("biaoji", this.activity.mode);
			this.activity.startActivity(intent2);
			break;
		case 8:
			AppUtil.dismissProgress(this.activity);
			AppUtil.showToast(this.activity, "没有找到相应结果");
			break;
		case 9:
			AppUtil.dismissProgress(this.activity);
			AppUtil.showToast(this.activity, this.activity.getResources()
					.getString(R.string.searching_old_line));
			break;
		}
	}

}
