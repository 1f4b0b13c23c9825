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
		this.host.owner.horizontalLine.setVisibility(View.GONE);
		this.host.owner.verticalLine.setVisibility(View.GONE);
		this.host.owner.confirmButton.setVisibility(View.GONE);
		this.host.owner.centerMark.setVisibility(View.GONE);
		this.host.owner.cancelButton.setVisibility(View.GONE);
		this.host.owner.fullScreenCheck.setVisibility(View.VISIBLE);
		this.host.owner.showMapControls();
	}
}
