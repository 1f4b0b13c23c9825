/*
 * Passes a click on the route dialog's left pick button to the activity's pickPoint with 0;
 * SwitchFieldOneClickListener passes 1 for the right button.
 */
package com.dalrador;

import android.view.View;

/**
 * 公交换乘起点选取按钮监听类
 *
 */
final class SwitchFieldClickListener implements View.OnClickListener {
        private final MenuItemClickListener menuListener;

        SwitchFieldClickListener(MenuItemClickListener menuListener) {
            this.menuListener = menuListener;
        }

        @Override
        public final void onClick(View v) {
            menuListener.activity.pickPoint(0);
        }
    }
