package com.dalrador;

import android.widget.CompoundButton;

final class CheckOffListener implements CompoundButton.OnCheckedChangeListener{
	PoiButton poibutton;
	CheckOffListener(PoiButton poibutton) {
		this.poibutton = poibutton;
	}
	/**
	 * Sets checked to false on any change, whatever isChecked holds.
	 */
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		poibutton.checked = false;
	}
}
