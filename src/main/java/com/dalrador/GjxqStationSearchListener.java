/*
 * Starts the station search for the Gjxq screen unless the search box is empty, which shows a
 * toast instead of a progress dialog.
 */
package com.dalrador;

import android.view.View;

final class GjxqStationSearchListener implements View.OnClickListener {
	final Gjxq activity;

	GjxqStationSearchListener(Gjxq gjxq) {
		this.activity = gjxq;
	}

	@Override
	public final void onClick(View v) {
		if ("".equals(this.activity.searchBox.getText().toString())) {
			AppUtil.showToast(this.activity, "不能为空");
		}else {
			AppUtil.showProgress(this.activity);
			new GjxqStationSearchThread(this).start();
		}
	}
}
