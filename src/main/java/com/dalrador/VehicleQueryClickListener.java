/*
 * Starts VehicleQueryThread behind a progress dialog unless routeDirection still equals the fixed
 * first vehicle entry, which only produces a toast.
 */
package com.dalrador;

import android.content.Context;
import android.view.View;

final class VehicleQueryClickListener implements View.OnClickListener {
    final Cljk activity;

    VehicleQueryClickListener(Cljk routeSelectActivity) {
        this.activity = routeSelectActivity;
    }

    @Override
    public final void onClick(View arg0) {
        if ("\u8bf7\u9009\u62e9\u8f66\u8f86".equals(this.activity.routeDirection)) {
            AppUtil.showToast((Context) this.activity, "\u8bf7\u9009\u62e9\u8f66\u8f86");
            return;
        }
        AppUtil.showProgress(this.activity);
        new VehicleQueryThread(this).start();
    }
}
