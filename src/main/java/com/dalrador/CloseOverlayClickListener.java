package com.dalrador;

import android.view.View;

/**
 * Cancel for reverse-geocode picking. It hides the overlay buttons and restores autoRefreshCheck
 * and the map controls that MapMenuActionListener hid.
 */
final class CloseOverlayClickListener
        implements View.OnClickListener
{
    final MapMenuActionListener parent;

    CloseOverlayClickListener(MapMenuActionListener mapMenuActionListener)
    {
        this.parent = mapMenuActionListener;
    }

    @Override
    public final void onClick(View view)
    {
        this.parent.activity.bannerView.setVisibility(8);
        this.parent.activity.myPlaceButton.setVisibility(8);
        this.parent.activity.locateButton.setVisibility(8);
        this.parent.activity.favoriteButton.setVisibility(8);
        this.parent.activity.shareButton.setVisibility(8);
        this.parent.activity.autoRefreshCheck.setVisibility(0);
        this.parent.activity.showMapControls();
    }
}
