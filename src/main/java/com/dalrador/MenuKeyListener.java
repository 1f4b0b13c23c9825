/*
 * Acts only on key-down events for back and menu. Returning false leaves every event unconsumed,
 * so the key still reaches other handlers after dismiss() has run.
 */
package com.dalrador;

import android.view.KeyEvent;
import android.view.View;

/**
 * GridPopupMenu的按键监听器，用于处理菜单的关闭操作
 * 当按下返回键或菜单键时，关闭弹出菜单
 */
final class MenuKeyListener implements View.OnKeyListener {
    final GridPopupMenu menu;

    MenuKeyListener(GridPopupMenu gridPopupMenu) {
        menu = gridPopupMenu;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                case KeyEvent.KEYCODE_MENU:
                    this.menu.dismiss();
                    break;
            }
        }
        return false;
    }
}
