package com.dalrador;

import android.view.View;

/**
 * Deletes every saved setting and login; the default city is the current one again.
 */
final class ClearDataListener implements View.OnClickListener {

    ClearDataListener(Systemseting systemseting) {
        settings = systemseting;
    }

    @Override
    public final void onClick(View view) {
        AppUtil.clearCachedFiles();
        AppUtil.setDefaultStation();
        AppUtil.showToast(settings, "数据已清除");
    }

    final Systemseting settings;
}
