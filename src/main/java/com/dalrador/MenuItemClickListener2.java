/*
 * GridPopupMenu installs this only when the grid has no item click listener. The callback receives
 * the grid position, and dismiss() then closes the popup, which also triggers onDismiss.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

/**
 * GridPopupMenu 的条目点击监听器，通知回调后关闭弹窗。
 */
final class MenuItemClickListener2 implements AdapterView.OnItemClickListener {

    final GridPopupMenu menu;

    MenuItemClickListener2(GridPopupMenu gridPopupMenu) {
        this.menu = gridPopupMenu;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        if (this.menu.listener != null) {
            this.menu.listener.onItemSelected(position);
        }
        this.menu.dismiss();
    }
}
