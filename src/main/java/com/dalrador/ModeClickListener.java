/*
 * Click handler that opens the activity's my-place dialog with the argument 0.
 */
package com.dalrador;

import android.view.View;

final class ModeClickListener implements View.OnClickListener {
    final Map_zdcx_GaoDe map;

    ModeClickListener(Map_zdcx_GaoDe mapActivity) {
        this.map = mapActivity;
    }

    @Override
    public final void onClick(View v) {
        map.showMyPlaceDialog(0);
    }
}
