/*
 * Watches keys on a dialog of ZdMediaPlayerActivity and hides the activity's progress dialog when
 * Back is pressed down.
 */
package com.dalrador;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class MediaKeyListener implements DialogInterface.OnKeyListener {

    final ZdMediaPlayerActivity activity;

    MediaKeyListener(ZdMediaPlayerActivity zdmediaplayeractivity) {

        super();
        activity = zdmediaplayeractivity;
    }

    public final boolean onKey(DialogInterface dialoginterface, int i,
            KeyEvent keyevent) {
        if (i == KeyEvent.KEYCODE_BACK && keyevent.getAction() == KeyEvent.ACTION_DOWN) {
            activity.progressDialog.hide();
        }

        // Returning false leaves the key unconsumed, so the dialog's own Back handling still runs
        // after the hide.
        return false;
    }
}
