/*
 * Starts the line lookup on a background thread unless the selected spinner item equals a fixed
 * string, in which case it shows that same string as a toast.
 */
package com.dalrador;

import android.content.Context;
import android.view.View;

final class LineQueryClickListener implements View.OnClickListener {
    final Cljk activity;

    LineQueryClickListener(Cljk routeSelectActivity) {
        this.activity = routeSelectActivity;
    }

    @Override
    public final void onClick(View arg0) {
        if ("\u8bf7\u9009\u62e9\u7ebf\u8def".equals(this.activity.lineSpinner.getSelectedItem().toString())) {
            AppUtil.showToast((Context) this.activity, "\u8bf7\u9009\u62e9\u7ebf\u8def");
            return;
        }
        // The progress shown here is dismissed by whichever handler message the thread sends.
        AppUtil.showProgress(this.activity);
        new LineQueryThread(this).start();
    }
}
