/*
 * Dialog button handler that ends the demo activity with finish(), whichever button index it
 * receives.
 */
package com.dalrador;

import android.content.DialogInterface;

final class FinishDialogListener implements DialogInterface.OnClickListener {

    final WebViewDemo demo;

    FinishDialogListener(WebViewDemo demo) {
        this.demo = demo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        demo.finish();
    }
}
