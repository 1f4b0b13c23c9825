package com.dalrador;

import android.view.View;

/**
 * Hides the same five controls as NearbyClickListener (8 is View.GONE) without any query, then
 * shows nightCheckBox.
 */
final class ResetClickListener implements View.OnClickListener {
	final MenuActionListener host;

	ResetClickListener(MenuActionListener host) {
		this.host = host;
	}

	@Override
	public final void onClick(View view) {
		this.host.owner.locateIconView.setVisibility(8);
		this.host.owner.zoomInButton.setVisibility(8);
		this.host.owner.searchButton.setVisibility(8);
		this.host.owner.zoomOutButton.setVisibility(8);
		this.host.owner.myLocationButton.setVisibility(8);
		this.host.owner.nightCheckBox.setVisibility(View.VISIBLE);
		this.host.owner.showMapControls();
	}
}
