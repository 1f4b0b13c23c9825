/*
 * Swap button handler that exchanges the start and destination texts and their coordinates.
 */
package com.dalrador;

import android.view.View;

final class SwapEndpointsClickListener implements View.OnClickListener {
    final ShowSearchDialogListener owner;

    SwapEndpointsClickListener(ShowSearchDialogListener showSearchDialogListener) {
        owner = showSearchDialogListener;
    }

    public final void onClick(View view) {
        // Clearing both flags makes each text watcher skip the change caused by the setText calls
        // below and then re-arm, so swapping does not start new searches.
        owner.owner.searchOnFromChange = false;
        owner.owner.searchOnToChange = false;
        // The to text is copied to a String first because the next line overwrites that field.
        String str = owner.owner.toCompletion.getText().toString();
        owner.owner.toCompletion.setText(owner.owner.fromCompletion.getText());
        owner.owner.fromCompletion.setText(str);
        // Swaps toLatitude with fromLatitude and toLongitude with fromLongitude through temporaries.
        double d = owner.owner.toLatitude;
        double d2 = owner.owner.toLongitude;
        owner.owner.toLatitude = owner.owner.fromLatitude;
        owner.owner.toLongitude = owner.owner.fromLongitude;
        owner.owner.fromLatitude = d;
        owner.owner.fromLongitude = d2;
    }
}
