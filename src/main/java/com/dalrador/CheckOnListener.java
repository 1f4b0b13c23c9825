package com.dalrador;

import android.widget.CompoundButton;

final class CheckOnListener implements CompoundButton.OnCheckedChangeListener{
	PoiButton poibutton;
	CheckOnListener(PoiButton poibutton) {
		this.poibutton = poibutton;
	}
	/**
	 * Sets checked to true on any change, whatever ischecked holds.
	 */
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean ischecked) {
		poibutton.checked = true;
	}
}
