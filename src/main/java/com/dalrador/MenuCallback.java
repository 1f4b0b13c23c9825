/*
 * onItemSelected fires before the popup closes; onDismiss fires after it has closed.
 */
package com.dalrador;

/**
 * GridPopupMenu 的条目选择与关闭回调。
 */
public interface MenuCallback {
    void onItemSelected(int itemIndex);
    void onDismiss();
}
