package com.dalrador;

import android.widget.CompoundButton;

final class AccidentCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final AccidentPoiButton button;

	AccidentCheckedListener(AccidentPoiButton button) {
		this.button = button;
	}

	@Override
	public final void onCheckedChanged(CompoundButton cb, boolean isChecked) {
		// While this button is checked, a pick is shown on the map.
		button.pageJingDianFlag = !isChecked;
	}
}
