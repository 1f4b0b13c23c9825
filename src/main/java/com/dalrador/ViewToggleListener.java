/*
 * Toggles full-screen map view, with searchPending as the state. The first click checks
 * fullScreenCheck and hides the map controls and nearbyMapButton. The next click undoes this and
 * shows nearbyMapButton only if fromLocationResult is set.
 */
package com.dalrador;

import android.view.View;

final class ViewToggleListener
        implements View.OnClickListener
{
    final Main_demo activity;

    ViewToggleListener(Main_demo mainDemo)
    {
        this.activity = mainDemo;
    }

    @Override
    public final void onClick(View view)
    {
        if (!this.activity.searchPending)
        {
            this.activity.fullScreenCheck.setChecked(true);
            this.activity.hideMapControls();
            this.activity.nearbyMapButton.setVisibility(View.GONE);
            this.activity.searchPending = true;
            return;
        }
        this.activity.fullScreenCheck.setChecked(false);
        // nearbyMapButton comes back only when fromLocationResult is set; otherwise it stays
        // hidden.
        if (this.activity.fromLocationResult)
            this.activity.nearbyMapButton.setVisibility(View.VISIBLE);
        this.activity.showMapControls();
        this.activity.searchPending = false;
    }
}
