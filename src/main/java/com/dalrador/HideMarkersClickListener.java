package com.dalrador;

import android.view.View;

/**
 * Closes the picking overlay on the favorites path. Unlike CloseOverlayClickListener, it leaves
 * the map controls and autoRefreshCheck unchanged.
 */
final class HideMarkersClickListener implements View.OnClickListener
{
	final FavoriteListDialogListener parent;

	HideMarkersClickListener(FavoriteListDialogListener favoriteListDialogListener)
	{
		this.parent = favoriteListDialogListener;
	}

	@Override
	public final void onClick(View view)
	{
		this.parent.parent.activity.bannerView.setVisibility(8);
		this.parent.parent.activity.myPlaceButton.setVisibility(8);
		this.parent.parent.activity.locateButton.setVisibility(8);
		this.parent.parent.activity.shareButton.setVisibility(8);
		this.parent.parent.activity.favoriteButton.setVisibility(8);
	}
}
