/*
 * Runnable that asks the given HorizontialListView to lay itself out again when it runs.
 */
package com.dalrador;

final class ListRelayoutTask implements Runnable {
	final HorizontialListView listView;

	ListRelayoutTask(HorizontialListView listView) {
		this.listView = listView;
	}

	public final void run() {
		listView.requestLayout();
	}
}
