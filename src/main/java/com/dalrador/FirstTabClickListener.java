/*
 * Click handler for the dialog's from-side clear button, wired in ShowSearchDialogListener, that
 * opens the owner's location menu with index 0.
 */
package com.dalrador;

import android.view.View;

final class FirstTabClickListener implements View.OnClickListener {
    final ShowSearchDialogListener owner;

    FirstTabClickListener(ShowSearchDialogListener showSearchDialogListener) {
        owner = showSearchDialogListener;
    }

    public final void onClick(View view)
    {
        owner.owner.showLocationMenu(0);
    }
}
