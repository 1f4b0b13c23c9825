/*
 * Dismisses the dialog whose button was pressed and leaves the WebViewActivity open, unlike
 * FinishClickListener, which closes the activity.
 */
package com.dalrador;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    final WebViewActivity activity;

    DismissClickListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
