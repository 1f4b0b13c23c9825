/*
 * Receives Gjzdcx search results on the thread that created it and updates the screen. Code 1
 * lists the found names, and codes 2 and 0 show a toast. Each handled code closes the progress
 * dialog, and other codes are ignored.
 */
package com.dalrador;

import android.os.Handler;
import android.os.Message;
import android.widget.ArrayAdapter;

final class StationHandler extends Handler {
    final Gjzdcx activity;

    StationHandler(Gjzdcx activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                AppUtil.dismissProgress(activity);
                // The adapter wraps the live names list, and the click listener reads phones and
                // addresses at the same index.
                activity.resultAdapter = new ArrayAdapter<String>(activity, R.layout.gjzdcx_item, activity.names);
                activity.listView.setAdapter(activity.resultAdapter);
                activity.listView.setOnItemClickListener(new StationItemClickListener(this));
                break;
            }
            case 2: {
                AppUtil.dismissProgress(activity);
                AppUtil.showToast(activity, activity.getResources().getString(R.string.toasttext));
                break;
            }
            case 0: {
                AppUtil.dismissProgress(activity);
                AppUtil.showToast(activity, "输入的站点不正确  请重新输入");
                break;
            }
        }
    }
}
