/*
 * Click listener that passes the settings activity and a null com.umeng.api.c.h to
 * com.umeng.api.c.a_2.a; the casts select that overload.
 */
package com.dalrador;

import android.content.Context;
import android.view.View;

/**
 * 设置操作栏
 */
final class UpdateClickListener implements View.OnClickListener {

    UpdateClickListener(Systemseting systemseting) {
        settings = systemseting;
    }

    @Override
    public final void onClick(View view) {
        com.umeng.api.c.a_2.a((Context) settings, (com.umeng.api.c.h) null);
    }

    final Systemseting settings;
}
