package com.dalrador;

import android.view.View;

/**
 * Cancel for reverse-geocode picking. It hides the overlay buttons and restores fullScreenCheck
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
        this.parent.activity.horizontalLine.setVisibility(View.GONE);
        this.parent.activity.confirmButton.setVisibility(View.GONE);
        this.parent.activity.cancelButton.setVisibility(View.GONE);
        this.parent.activity.verticalLine.setVisibility(View.GONE);
        this.parent.activity.centerMark.setVisibility(View.GONE);
        this.parent.activity.fullScreenCheck.setVisibility(View.VISIBLE);
        this.parent.activity.showMapControls();
    }
}
