/*
 * Checks the line search box: an empty entry shows a toast, otherwise a progress dialog opens and
 * GisLineSearchThread runs the lookup.
 */
package com.dalrador;

import android.view.View;

final class GisLineSearchClickListener implements View.OnClickListener {
	final GisLine line;

	GisLineSearchClickListener(GisLine line) {
		this.line = line;
	}

	@Override
	public final void onClick(View v) {
		if ("".equals(this.line.searchBox.getText().toString())) {
			AppUtil.showToast(this.line, "请输入线路");
		}else {
			AppUtil.showProgress(this.line);
			new GisLineSearchThread(this).start();
		}	
	}
}
