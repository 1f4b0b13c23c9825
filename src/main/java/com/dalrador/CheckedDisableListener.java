package com.dalrador;

import android.widget.CompoundButton;

/**
 * While this button is checked, a tap on a stop opens its page on the map.
 */
final class CheckedDisableListener implements CompoundButton.OnCheckedChangeListener {
    final GridPoiButton button;

    CheckedDisableListener(GridPoiButton button) {
        this.button = button;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.button.showFirst = !isChecked;
    }
}
