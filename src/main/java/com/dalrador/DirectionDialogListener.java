/*
 * Handles a choice in the direction dialog: choice 0 only dismisses the progress dialog, while
 * choices 1 and 2 set lineType to "0" or "1" and dismiss progress.
 */
package com.dalrador;

import android.content.DialogInterface;

final class DirectionDialogListener implements DialogInterface.OnClickListener {
	final RouteMessageHandler settings;

	DirectionDialogListener(RouteMessageHandler lineSettings) {
		this.settings = lineSettings;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (which == 0){
			AppUtil.dismissProgress(this.settings.activity);
		}else {
			if (which == 1){
				this.settings.activity.lineType = "0";
				AppUtil.dismissProgress(this.settings.activity);
			}else if (which == 2){
				this.settings.activity.lineType = "1";
				AppUtil.dismissProgress(this.settings.activity);
			}
			// Every choice except 0 reaches this reload, so a choice of 3 or more reloads with
			// lineType unchanged and progress still showing.
			GisLine.loadLine(this.settings.activity);
		}
	}

}
