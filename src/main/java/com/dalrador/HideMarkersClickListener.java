package com.dalrador;

import android.view.View;

/**
 * Closes the picking overlay on the favorites path. Unlike CloseOverlayClickListener, it leaves
 * the map controls and fullScreenCheck unchanged.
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
		this.parent.parent.activity.horizontalLine.setVisibility(View.GONE);
		this.parent.parent.activity.confirmButton.setVisibility(View.GONE);
		this.parent.parent.activity.cancelButton.setVisibility(View.GONE);
		this.parent.parent.activity.centerMark.setVisibility(View.GONE);
		this.parent.parent.activity.verticalLine.setVisibility(View.GONE);
	}
}
