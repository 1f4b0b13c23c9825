/*
 * Calls showSearchPopup on the PoiItemizedOverlay's button field whenever the view is clicked.
 */
package com.dalrador;

import android.view.View;

final class SearchButtonListener implements android.view.View.OnClickListener {
	final PoiItemizedOverlay panel;

	SearchButtonListener(PoiItemizedOverlay parent) {
		panel = parent;
	}

	public final void onClick(View v) {
		panel.button.showSearchPopup();
	}

}
