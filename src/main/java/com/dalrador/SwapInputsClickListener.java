/*
 * Swaps the route dialog's start and end on a click of its reverse button in the non-default-city
 * case: the two fields' texts, then the point pairs, pointLat/pointLng for the start and
 * centerLat/centerLng for the end.
 */
package com.dalrador;

import android.view.View;

/**
 * 公交换乘的换入换出按钮监听类
 *
 */
final class SwapInputsClickListener implements View.OnClickListener {
        private final MenuItemClickListener menuListener;

        SwapInputsClickListener(MenuItemClickListener menuListener) {
            this.menuListener = menuListener;
        }

        @Override
        public final void onClick(View v) {
            // Both flags are cleared first so each text watcher skips the one change caused by the
            // setText below, and the swap starts no lookup.
            menuListener.activity.mapReady = false;
            menuListener.activity.locationReady = false;
            String temp1 = menuListener.activity.endInput.getText()
                    .toString();
            menuListener.activity.endInput.setText(menuListener.activity.startInput
                    .getText());
            menuListener.activity.startInput.setText(temp1);
            // The end point is held in temps while the start point overwrites it.
            double temp2 = menuListener.activity.centerLat;
            double temp3 = menuListener.activity.centerLng;
            menuListener.activity.centerLat = menuListener.activity.pointLat;
            menuListener.activity.centerLng = menuListener.activity.pointLng;
            menuListener.activity.pointLat = temp2;
            menuListener.activity.pointLng = temp3;

        }
    }
