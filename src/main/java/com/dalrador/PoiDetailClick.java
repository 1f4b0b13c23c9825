/*
 * Opens the screen listing the current POI results when the back button is tapped;
 * PoiItemOverlay.onTap attaches this listener. isSearching selects MyPoiButton when set and
 * PoiButton otherwise. Both get resultList under "can" and are started for result with request
 * code 2.
 */
package com.dalrador;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class PoiDetailClick implements View.OnClickListener {
	final PoiItemOverlay overlay;

	PoiDetailClick(final PoiItemOverlay overlay) {
		this.overlay = overlay;
	} 
 
	
	@Override
	public final void onClick(final View view) {
		if (this.overlay.owner.isSearching) {
			// The overlay's context must be an Activity, because it is cast to one to call
			// startActivityForResult.
			final Intent intent = new Intent(this.overlay.context, MyPoiButton.class);
			intent.putExtra("can", this.overlay.owner.resultList);
			((Activity) this.overlay.context).startActivityForResult(intent, 2);
			this.overlay.owner.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		} else {
			final Intent intent2 = new Intent(this.overlay.context, PoiButton.class);
			intent2.putExtra("can", this.overlay.owner.resultList);
			((Activity) this.overlay.context).startActivityForResult(intent2, 2);
			this.overlay.owner.overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		}
	}
}
