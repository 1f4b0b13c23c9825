package com.dalrador;

import android.view.View;

/**
 * Zooms Text's map in by one level.
 */
final class ZoomInClickListener2 implements View.OnClickListener {
	final Text text;

	ZoomInClickListener2(Text routemap) {
		text = routemap;
	}

	public final void onClick(View view) {
		text.mapView.getController().zoomIn();
	}
}
