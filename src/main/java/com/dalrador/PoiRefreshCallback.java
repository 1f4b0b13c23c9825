/*
 * Refresh callback that starts a new PoiLoadTask on each completion, because an AsyncTask instance
 * can be executed only once.
 */
package com.dalrador;

final class PoiRefreshCallback implements RefreshCallback {
	PoiButton poibutton;
	PoiRefreshCallback(PoiButton poibutton) {
		this.poibutton = poibutton;
	}
	public final void onComplete() {
		new PoiLoadTask(poibutton).execute(new Void[0]);
	}
}
