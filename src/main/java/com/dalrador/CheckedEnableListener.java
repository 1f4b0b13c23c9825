package com.dalrador;

import android.widget.CompoundButton;

/**
 * Sets showFirst to true on any change, checked or unchecked. CheckedDisableListener sets it back
 * to false.
 */
final class CheckedEnableListener implements CompoundButton.OnCheckedChangeListener {
    final GridPoiButton button;

    CheckedEnableListener(GridPoiButton button) {
        this.button = button;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.button.showFirst = true;
    }
}
