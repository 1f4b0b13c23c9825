/*
 * Shows the menu list when message 1 arrives: makes the activity's expandable list visible, gives
 * it a new MenuAdapter2 and a child click handler, and places the group indicator near the right
 * edge.
 */
package com.dalrador;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

final class TtsUpdateHandler extends Handler {
    final WebViewActivity activity;

    private TtsUpdateHandler(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    TtsUpdateHandler(WebViewActivity webViewActivity, byte marker) {
        this(webViewActivity);
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                Log.i("TTSDeamon", "UPDATE_UI");
                this.activity.getExpandableListView().setVisibility(View.VISIBLE);
                this.activity.adapter = new MenuAdapter2(this.activity);
                int width = this.activity.getWindowManager().getDefaultDisplay().getWidth();
                // The indicator spans from 40 to 20 pixels short of the display's right edge: on a
                // 1080-wide display, from 1040 to 1060.
                this.activity.getExpandableListView().setIndicatorBounds(width - 40, width - 20);
                this.activity.getExpandableListView().setAdapter(this.activity.adapter);
                this.activity.getExpandableListView().setOnChildClickListener(new ChildClickHandler(this));
                return;
            default:
                return;
        }
    }
}
