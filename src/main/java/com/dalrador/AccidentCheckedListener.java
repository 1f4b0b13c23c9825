package com.dalrador;

import android.widget.CompoundButton;

final class AccidentCheckedListener implements CompoundButton.OnCheckedChangeListener {
	final AccidentPoiButton button;

	AccidentCheckedListener(AccidentPoiButton button) {
		this.button = button;
	}

	@Override
	public final void onCheckedChanged(CompoundButton cb, boolean isChecked) {
		// Clears pageLoaded on every toggle, whether isChecked is true or false.
		button.pageJingDianFlag = false;
	}
}
