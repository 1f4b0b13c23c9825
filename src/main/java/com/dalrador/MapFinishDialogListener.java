/*
 * Dialog button handler that ends the map activity with finish(), whichever button index it
 * receives.
 */
package com.dalrador;

import android.content.DialogInterface;

final class MapFinishDialogListener implements DialogInterface.OnClickListener {

    final WebViewMapGjxq gjxq;

    MapFinishDialogListener(WebViewMapGjxq gjxq) {
        this.gjxq = gjxq;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        gjxq.finish();
    }
}
