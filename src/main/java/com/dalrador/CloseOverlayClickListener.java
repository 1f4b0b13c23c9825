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
        this.parent.activity.horizontalLine.setVisibility(8);
        this.parent.activity.confirmButton.setVisibility(8);
        this.parent.activity.cancelButton.setVisibility(8);
        this.parent.activity.verticalLine.setVisibility(8);
        this.parent.activity.centerMark.setVisibility(8);
        this.parent.activity.fullScreenCheck.setVisibility(0);
        this.parent.activity.showMapControls();
    }
}
