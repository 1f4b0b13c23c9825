/*
 * Opens the owner's category dialog with mainCategories wrapped as a fixed-size list view of the
 * array. PoiItemOverlay attaches it to the popup's popStart image.
 */
package com.dalrador;

import android.view.View;

import java.util.Arrays;
import java.util.List;

final class PoiListClick implements View.OnClickListener {
	final PoiItemOverlay overlay;

	PoiListClick(final PoiItemOverlay overlay) {
		this.overlay = overlay;
	} 

	
	@Override 
	public final void onClick(final View view) {
		final List asList = Arrays.asList(this.overlay.owner.mainCategories);
		this.overlay.owner.showCategoryDialog(asList);
	}
}
