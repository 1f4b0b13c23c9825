/*
 * Closes the WebViewActivity when a dialog button using this listener is pressed, whichever button
 * index the dialog passes in.
 */
package com.dalrador;

import android.content.DialogInterface;

final class FinishClickListener implements DialogInterface.OnClickListener {
    final WebViewActivity activity;

    FinishClickListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.finish();
    }
}
