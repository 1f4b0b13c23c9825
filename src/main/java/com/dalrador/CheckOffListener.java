package com.dalrador;

import android.widget.CompoundButton;

final class CheckOffListener implements CompoundButton.OnCheckedChangeListener{
	PoiButton poibutton;
	CheckOffListener(PoiButton poibutton) {
		this.poibutton = poibutton;
	}
	/**
	 * While this button is checked, a pick is shown on the map.
	 */
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		poibutton.checked = !isChecked;
	}
}
