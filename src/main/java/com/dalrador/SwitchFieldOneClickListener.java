/*
 * Passes a click on the route dialog's right pick button to the activity's pickPoint with 1, the
 * counterpart of the left button's 0.
 */
package com.dalrador;

import android.view.View;

final class SwitchFieldOneClickListener implements View.OnClickListener {
        private final MenuItemClickListener menuListener;

        SwitchFieldOneClickListener(MenuItemClickListener menuListener) {
            this.menuListener = menuListener;
        }

        @Override
        public final void onClick(View v) {
            menuListener.activity.pickPoint(1);
        }
    }
