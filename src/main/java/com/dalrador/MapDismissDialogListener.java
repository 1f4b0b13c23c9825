/*
 * Dialog button handler that only closes its own dialog and leaves the map activity running.
 */
package com.dalrador;

import android.content.DialogInterface;

final class MapDismissDialogListener implements DialogInterface.OnClickListener {

    final WebViewMapGjxq gjxq;

    MapDismissDialogListener(WebViewMapGjxq gjxq) {
        this.gjxq = gjxq;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
