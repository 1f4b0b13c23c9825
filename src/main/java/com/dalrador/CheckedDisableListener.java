package com.dalrador;

import android.widget.CompoundButton;

/**
 * Sets showFirst to false on any change, checked or unchecked. CheckedEnableListener sets it to
 * true.
 */
final class CheckedDisableListener implements CompoundButton.OnCheckedChangeListener {
    final GridPoiButton button;

    CheckedDisableListener(GridPoiButton button) {
        this.button = button;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.button.showFirst = false;
    }
}
