package com.dalrador;

import android.widget.CompoundButton;

final class AccidentCheckListener implements CompoundButton.OnCheckedChangeListener {
	final AccidentPoiButton button;

	AccidentCheckListener(AccidentPoiButton button) {
		this.button = button;
	}

	public final void onCheckedChanged(CompoundButton arg0, boolean arg1) {
		// While this button is checked, a pick asks for the stops around it.
		button.pageJingDianFlag = arg1;
	}
}
