/*
 * Click handler for the dialog's to-side clear button, wired in ShowSearchDialogListener, that
 * opens the owner's location menu with index 1.
 */
package com.dalrador;

import android.view.View;

final class SecondTabClickListener implements View.OnClickListener {
    final ShowSearchDialogListener owner;

    SecondTabClickListener(ShowSearchDialogListener showSearchDialogListener) {
        owner = showSearchDialogListener;
    }

    public final void onClick(View view) {
        owner.owner.showLocationMenu(1);
    }
}
