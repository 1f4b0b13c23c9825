/*
 * Click handler that hides the static info popup of Map_zdcx and then shows its search panel
 * again.
 */
package com.dalrador;

import android.view.View;

final class HideOverlayClickListener
    implements android.view.View.OnClickListener
{

    HideOverlayClickListener(Map_zdcx map_zdcx)
    {
        activity = map_zdcx;
    }

    public final void onClick(View view)
    {
        Map_zdcx.infoPopupView.setVisibility(View.GONE);
        activity.showSearchPanel();
    }

    final Map_zdcx activity;
}
