/*
 * Starts Zjcl with the selected line, direction, header texts, station list and the index given to
 * the constructor, then dismisses progress; it runs on its own thread and performs no query.
 */
package com.dalrador;

import android.content.Intent;

final class GjxqStartThread extends Thread {
	final Gjxq activity;

	private final int index;

	GjxqStartThread(Gjxq activity, int i) {
		this.activity = activity;
		index = i;
	}

	@Override
	public final void run() {
		Intent intent = new Intent(this.activity, Zjcl.class);
		intent.putExtra("strLineno", this.activity.selectedName);
		intent.putExtra("text", this.activity.endName);
		intent.putExtra("index", this.index);
		intent.putExtra("strDirect", this.activity.number);
		intent.putExtra("quancheng", this.activity.startName);
		intent.putExtra("stationArray", this.activity.addresses);
		this.activity.startActivity(intent);
		AppUtil.dismissProgress(this.activity);
	}
}
