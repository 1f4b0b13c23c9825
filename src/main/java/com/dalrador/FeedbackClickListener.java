/*
 * Click listener that hands the settings activity to com.umeng.fb.b_2.a, then calls
 * overridePendingTransition with the in_from_right and out_to_left animations.
 */
package com.dalrador;

import android.view.View;

/**
 * 设置操作栏
 */
final class FeedbackClickListener implements View.OnClickListener {

    FeedbackClickListener(Systemseting systemseting) {
        settings = systemseting;
    }

    @Override
    public final void onClick(View view) {
        com.umeng.fb.b_2.a(settings);
        settings.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    final Systemseting settings;
}
