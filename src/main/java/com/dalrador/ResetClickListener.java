package com.dalrador;

import android.view.View;

/**
 * Hides the same five controls as NearbyClickListener (8 is View.GONE) without any query, then
 * shows fullScreenCheck.
 */
final class ResetClickListener implements View.OnClickListener {
	final MenuActionListener host;

	ResetClickListener(MenuActionListener host) {
		this.host = host;
	}

	@Override
	public final void onClick(View view) {
		this.host.owner.horizontalLine.setVisibility(8);
		this.host.owner.verticalLine.setVisibility(8);
		this.host.owner.confirmButton.setVisibility(8);
		this.host.owner.centerMark.setVisibility(8);
		this.host.owner.cancelButton.setVisibility(8);
		this.host.owner.fullScreenCheck.setVisibility(View.VISIBLE);
		this.host.owner.showMapControls();
	}
}
