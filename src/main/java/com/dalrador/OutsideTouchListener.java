/*
 * Attached to the popup's container. Any ACTION_DOWN that reaches it calls dismiss(), and
 * returning false leaves the touch unconsumed for further handling.
 */
package com.dalrador;

import android.view.MotionEvent;
import android.view.View;

/**
 * GridPopupMenu 内容布局的触摸监听器，按下时关闭弹窗。
 */
final class OutsideTouchListener implements View.OnTouchListener {

    final GridPopupMenu menu;

    OutsideTouchListener(GridPopupMenu gridPopupMenu) {
        this.menu = gridPopupMenu;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.menu.dismiss();
        }
        return false;
    }
}
