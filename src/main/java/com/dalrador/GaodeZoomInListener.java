package com.dalrador;

import android.view.View;

/**
 * Zooms Text_GaoDe's map in by one level.
 */
final class GaodeZoomInListener implements View.OnClickListener {
	final Text_GaoDe text;

	GaodeZoomInListener(Text_GaoDe routemap) {
		text = routemap;
	}

	public final void onClick(View view) {
		text.mapView.h().zoomIn();
	}
}
