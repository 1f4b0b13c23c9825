/*
 * Turns message codes posted for ZdMediaPlayerActivity into actions on its looper thread: 0 starts
 * playback, 1 resets it, and 2 and 3 show connection and startup error toasts; any other code is
 * ignored.
 */
package com.dalrador;

import android.os.Handler;
import android.os.Message;

final class MediaPlayerHandler extends Handler {

    final ZdMediaPlayerActivity activity;

    MediaPlayerHandler(ZdMediaPlayerActivity zdmediaplayeractivity) {

        super();
        activity = zdmediaplayeractivity;
    }

    public final void handleMessage(Message message) {

        switch (message.what) {

        case 0:
            ZdMediaPlayerActivity.startPlayback(activity);
            break;

        case 1:
            ZdMediaPlayerActivity.resetPlayback(activity);
            break;

        case 2:
            AppUtil.showToast(activity, "连接超时失败, 请检查网络连通性");
            break;

        case 3:
            AppUtil.showToast(activity, "系统初始化失败");
            break;
        }
    }
}
