/*
 * Dialog button handler that only closes its own dialog and leaves the demo activity running.
 */
package com.dalrador;

import android.content.DialogInterface;

final class DismissDialogListener3 implements DialogInterface.OnClickListener {

    final WebViewDemo demo;

    DismissDialogListener3(WebViewDemo demo) {
        this.demo = demo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
