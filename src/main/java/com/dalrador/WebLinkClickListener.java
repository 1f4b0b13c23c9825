/*
 * Opens WebViewDemo only when the login activity's userType equals AppUtil.presetCityA; any other
 * value, null included, gets a toast asking for a dispatch-system account.
 */
package com.dalrador;

import android.content.Intent;
import android.view.View;

final class WebLinkClickListener implements View.OnClickListener {

	final Zcdl activity;

	WebLinkClickListener(Zcdl loginActivity1) {
		super();
		activity = loginActivity1;
	}

	public final void onClick(View p4) {
		if (AppUtil.presetCityA.equals(activity.userType)) {
			Intent intent = new Intent(activity, WebViewDemo.class);
			activity.startActivity(intent);
		} else {
			AppUtil.showToast(activity, "请使用调度系统中的账号密码");
		}
	}
}
