/*
 * Start/stop handler for location. When locationClient.b() is true it calls d(), resets the button
 * and status, and disables submit. Otherwise it shows a waiting status, calls c() and relabels the
 * button. Nothing happens while locationClient is null.
 */
package com.dalrador;

import android.view.View;

final class LocateToggleListener implements View.OnClickListener {
    final LocationTool owner;

    LocateToggleListener(LocationTool locationTool) {
        owner = locationTool;
    }

    public final void onClick(View view) {
        if (owner.locationClient != null) {
            if (owner.locationClient.b()) {
                owner.locationClient.d();
                owner.locateButton.setText("开始");
                owner.statusText.setText("按开始按钮定位");
                owner.submitButton.setEnabled(false);
            } else {
            	owner.statusText.setText("正在定位请稍后...");
                owner.locationClient.c();
                owner.locateButton.setText("关闭");
            }
        }
    }
}
