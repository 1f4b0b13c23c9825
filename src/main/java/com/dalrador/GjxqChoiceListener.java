/*
 * Handles a direction choice for the Gjxq screen: every choice first clears the title, address,
 * keyword, query and the rows and names lists, then choices 1 and 2 set number to "0" or "1"
 * before loadDetails reloads.
 */
package com.dalrador;

import android.content.DialogInterface;

final class GjxqChoiceListener implements DialogInterface.OnClickListener {
	final GjxqHandler handler;

	GjxqChoiceListener(GjxqHandler gjxqHandler) {
		this.handler = gjxqHandler;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.handler.activity.keyword = "";
		this.handler.activity.query = "";
		this.handler.activity.titleView.setText(null);
		this.handler.activity.addressView.setText(null);
		this.handler.activity.rows.clear();
		this.handler.activity.names.clear();
		// Choice 0 is the prompt entry of numbers, so it only dismisses progress and leaves the
		// screen cleared without reloading.
		if (which == 0){
			AppUtil.dismissProgress(this.handler.activity);
		}else {
			if (which == 1){
				this.handler.activity.number= "0";
				AppUtil.dismissProgress(this.handler.activity);
			}else if (which == 2){
				this.handler.activity.number= "1";
				AppUtil.dismissProgress(this.handler.activity);
			}
			this.handler.activity.loadDetails();
		}
	}
}
