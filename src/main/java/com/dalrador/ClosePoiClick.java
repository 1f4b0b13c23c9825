/*
 * Hides the shared POI info popup and returns the owning screen to its search panel.
 * PoiItemOverlay attaches it to the popup's popEnd image.
 */
package com.dalrador;

import android.view.View;

final class ClosePoiClick implements View.OnClickListener {
	final PoiItemOverlay overlay;

	ClosePoiClick(final PoiItemOverlay overlay) {
		this.overlay = overlay;
	}

	@Override
	public final void onClick(final View view) {
		Map_zdcx.infoPopupView.setVisibility(View.GONE);
		this.overlay.owner.showSearchPanel();
	}
}
