package com.dalrador;

import android.widget.CompoundButton;

final class AccidentCheckListener implements CompoundButton.OnCheckedChangeListener {
	final AccidentPoiButton button;

	AccidentCheckListener(AccidentPoiButton button) {
		this.button = button;
	}

	public final void onCheckedChanged(CompoundButton arg0, boolean arg1) {
		// Any change, checked or unchecked, sets the flag to true.
		button.pageJingDianFlag = true;
	}
}
