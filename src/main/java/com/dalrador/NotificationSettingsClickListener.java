/*
 * Click listener that makes four library calls in a fixed order, the last one passing the settings
 * activity with com.umeng.fb.a_2.NotificationBar.
 */
package com.dalrador;

import android.view.View;

/**
 * 设置操作栏
 */
final class NotificationSettingsClickListener implements View.OnClickListener {

    NotificationSettingsClickListener(Systemseting systemseting) {
        settings = systemseting;
    }

    @Override
    public final void onClick(View view) {
        com.umeng.b.b_2.a();
        com.umeng.b.b_2.a(settings);
        com.umeng.a.a_2.a();
        com.umeng.fb.b_2.a(settings, com.umeng.fb.a_2.NotificationBar); //提醒通知栏
    }

    final Systemseting settings;
}
