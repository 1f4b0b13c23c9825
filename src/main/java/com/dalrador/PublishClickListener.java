/*
 * Publishes the text in inputText, with the activity's E6 coordinates, through a PassengerQuery.
 * The fetch runs on a new thread, and the result toast is posted back through runOnUiThread,
 * because toasts must be shown on the UI thread.
 */
package com.dalrador;

import android.view.View;

import app.net.query.PassengerQuery;

final class PublishClickListener implements View.OnClickListener {
	final Fxlk activity;
	PublishClickListener(Fxlk activity) {
		this.activity=activity;
	}
	
	@Override
	public final void onClick(View view) {

		new Thread(() -> {
			PassengerQuery query = new PassengerQuery();
			query.setUserId(activity.inputText.getText().toString());
			// Name is always "1"; the longitude goes in as idNo and the latitude as phone, each as
			// decimal text.
			query.setName("1");
			query.setIdNo(activity.longitudeE6 + "");
			query.setPhone(activity.latitudeE6 + "");
			query.fetch();
			activity.runOnUiThread(() -> {
				boolean isSuccess = query.isSuccess();
				// When isUpdate is true, only the server-failure toast shows instead of the success or
				// failure toast.
				if (query.isUpdate()) {
					AppUtil.showToast(activity, activity.getResources()
							.getString(R.string.connect_server_failed));
				}
				else if (isSuccess)
					AppUtil.showToast(activity, "发布成功");
				else
					AppUtil.showToast(activity, "发布失败");
			});
		}).start();
	}
}
