/*
 * Click listener bound to a Systemseting activity whose onClick has an empty body, so clicks on
 * its view do nothing.
 */
package com.dalrador;

import android.view.View;

/**
 * 设置操作栏
 */
final class EmptyClickListener implements View.OnClickListener {

    EmptyClickListener(Systemseting systemseting) {
        settings = systemseting;
    }

    @Override
    public final void onClick(View view) {

    }

    final Systemseting settings;
}
