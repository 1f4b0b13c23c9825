package com.dalrador;

import android.widget.CompoundButton;

/**
 * While this button is checked, a tap on a stop opens its lines (Xlxq).
 */
final class CheckedEnableListener implements CompoundButton.OnCheckedChangeListener {
    final GridPoiButton button;

    CheckedEnableListener(GridPoiButton button) {
        this.button = button;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.button.showFirst = isChecked;
    }
}
