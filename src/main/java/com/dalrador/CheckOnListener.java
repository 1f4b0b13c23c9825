package com.dalrador;

import android.widget.CompoundButton;

final class CheckOnListener implements CompoundButton.OnCheckedChangeListener{
	PoiButton poibutton;
	CheckOnListener(PoiButton poibutton) {
		this.poibutton = poibutton;
	}
	/**
	 * While this button is checked, a pick asks the map for the stops around it.
	 */
	public final void onCheckedChanged(CompoundButton compoundbutton, boolean ischecked) {
		poibutton.checked = ischecked;
	}
}
