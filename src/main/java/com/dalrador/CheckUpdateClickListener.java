/*
 * Click listener for the settings screen that passes its Systemseting activity and a null second
 * argument to com.umeng.api.c.a_2.c.
 */
package com.dalrador;

import android.view.View;

/**
 * 设置操作栏
 */
final class CheckUpdateClickListener implements View.OnClickListener {

    CheckUpdateClickListener(Systemseting systemseting) {
        settings = systemseting;
    }

    @Override
    public final void onClick(View view) {
        com.umeng.api.c.a_2.c(settings, null);
    }

    final Systemseting settings;
}
