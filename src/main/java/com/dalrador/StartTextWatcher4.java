/*
 * Starts a city POI search for the start field on each text change, unless locationPending is
 * false; in that case the one change is skipped and the flag is set back to true.
 */
package com.dalrador;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.mapapi.MKSearch;

final class StartTextWatcher4 implements TextWatcher {
	final MapGridPoibutton activity;
	
	StartTextWatcher4(MapGridPoibutton l_out) {
		super();
		this.activity=l_out;
	}
	public void afterTextChanged(Editable s) {

	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	public void onTextChanged(CharSequence s, int start, int before,
			int count) {
		// Code that sets fromInput's text itself clears locationPending first, so only typed text
		// reaches the search.
		if (activity.locationPending) {
			activity.fromProgress
					.setVisibility(View.VISIBLE);
			activity.fromInput.dismissDropDown();
			MKSearch mk = new MKSearch();
			// mapVisible true tells PoiSearchListener to put the results into the start field.
			activity.mapVisible = true;

			MKSearch.setPoiPageCapacity(10); // poi每个Page最大数量
			mk.init(activity.mapManager, new PoiSearchListener(activity));
			mk.poiSearchInCity(activity.cityName, activity.fromInput
					.getText().toString());
			// The search is still sent for empty text; only the spinner is hidden at once.
			if (activity.fromInput.getText().length() == 0)
				activity.fromProgress
						.setVisibility(View.INVISIBLE);
		} else {
			activity.locationPending = true;
		}
	}
}
