/*
 * Swaps the route's start and end. The two input texts trade places, and so do the current (start)
 * and selected (end) coordinate pairs, each through a temporary. needsLocationFix and mapReady are
 * cleared before the texts change.
 */
package com.dalrador;

import android.view.View;

final class SwapEndpointsClick implements View.OnClickListener {
	final Map_zdcx owner;

	SwapEndpointsClick(final Map_zdcx map_zdcx) {
		this.owner = map_zdcx;
	}

	@Override
	public final void onClick(final View view) {
		this.owner.needsLocationFix = false;
		this.owner.mapReady = false;
		// The end text is copied to a String before endInput is overwritten, because getText
		// returns the live editable content.
		final String endText = this.owner.endInput.getText().toString();
		this.owner.endInput.setText(this.owner.startInput.getText());
		this.owner.startInput.setText(endText);
		
		final double oldLatitude = this.owner.selectedLatitude;
		final double oldLongitude = this.owner.selectedLongitude;
		this.owner.selectedLatitude = this.owner.currentLatitude;
		this.owner.selectedLongitude = this.owner.currentLongitude;

		this.owner.currentLatitude = oldLatitude;
		this.owner.currentLongitude = oldLongitude;
	}
}
