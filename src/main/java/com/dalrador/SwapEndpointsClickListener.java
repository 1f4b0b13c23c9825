package com.dalrador;

import android.view.View;

final class SwapEndpointsClickListener implements View.OnClickListener {
    final ShowSearchDialogListener owner;

    SwapEndpointsClickListener(ShowSearchDialogListener showSearchDialogListener) {
        owner = showSearchDialogListener;
    }

    /**
     * Both flags are cleared before the two setText calls. Each watcher then consumes one change
     * by setting its flag back instead of starting a search.
     */
    public final void onClick(View view) {
        owner.owner.mapReady = false;
        owner.owner.gpsReady = false;
        String str = owner.owner.toCompletion.getText().toString();
        owner.owner.toCompletion.setText(owner.owner.fromCompletion.getText());
        owner.owner.fromCompletion.setText(str);
        // Swaps lastHeading with accuracyX and lastPitch with accuracyY through temporaries.
        double d = owner.owner.lastHeading;
        double d2 = owner.owner.lastPitch;
        owner.owner.lastHeading = owner.owner.accuracyX;
        owner.owner.lastPitch = owner.owner.accuracyY;
        owner.owner.accuracyX = d;
        owner.owner.accuracyY = d2;
    }
}
