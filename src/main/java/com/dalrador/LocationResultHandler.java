/*
 * Applies the outcome that SubmitThread posts. What 0 hides the progress dialog, resets the
 * buttons and status prompt, and shows a success toast. What 1 hides the dialog and shows a
 * failure toast.
 */
package com.dalrador;

import android.os.Handler;
import android.os.Message;

final class LocationResultHandler extends Handler {
    final LocationTool owner;

    LocationResultHandler(LocationTool locationTool) {
        owner = locationTool;
    }

    public final void handleMessage(Message message) {
        switch(message.what) {
            case 0: {
                owner.hideProgress(owner);
                owner.submitButton.setEnabled(false);
                owner.locateButton.setEnabled(true);
                owner.statusText.setText("按开始按钮定位");
                AppUtil.showToast(owner, "数据插入成功");
                break;
            }
            // Every case ends in break, so the position of default only matters for values other
            // than 0 and 1, which are ignored.
            default: {
                break;
            }
            case 1: {
                owner.hideProgress(owner);
                AppUtil.showToast(owner, "数据插入失败");
                break;
            }
        }
    }
}
