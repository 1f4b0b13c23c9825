/*
 * Handles a choice in the direction dialog opened by the handler's code 4: choice 0 only dismisses
 * progress, choices 1 and 2 set number to "0" or "1", and every nonzero choice calls Gjxq.refresh.
 */
package com.dalrador;

import android.content.DialogInterface;

final class GjxqSortDirectionListener implements DialogInterface.OnClickListener {
	final GjxqHandler handler;

	GjxqSortDirectionListener(GjxqHandler gjxqHandler) {
		this.handler = gjxqHandler;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (which == 0){
			AppUtil.dismissProgress(this.handler.activity);
		}else {
			if (which == 1){
				this.handler.activity.number = "0";
				AppUtil.dismissProgress(this.handler.activity);
			}else if (which == 2){
				this.handler.activity.number = "1";
				AppUtil.dismissProgress(this.handler.activity);
			}
			Gjxq.refresh(this.handler.activity);
		}
	}
}
