/*
 * Starts a city POI search for the end field on each text change, unless routeEnabled is false; in
 * that case the one change is skipped and the flag is set back to true.
 */
package com.dalrador;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.mapapi.MKSearch;

final class EndTextWatcher4 implements TextWatcher {
	final MapGridPoibutton activity;
	
	EndTextWatcher4(MapGridPoibutton l_out) {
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
		// Code that sets toInput's text itself clears routeEnabled first, so only typed text
		// reaches the search.
		if (activity.routeEnabled) {
			activity.toProgress
					.setVisibility(View.VISIBLE);
			activity.toInput.dismissDropDown();
			MKSearch mk = new MKSearch();
			// mapVisible false tells PoiSearchListener to put the results into the end field.
			activity.mapVisible = false;

			MKSearch.setPoiPageCapacity(10); // poi每个Page最大数量

			mk.init(activity.mapManager, new PoiSearchListener(activity));
			mk.poiSearchInCity(activity.cityName, activity.toInput
					.getText().toString());

			// The search is still sent for empty text; only the spinner is hidden at once.
			if (activity.toInput.getText().length() == 0)
				activity.toProgress
						.setVisibility(View.INVISIBLE);
		} else {
			activity.routeEnabled = true;
		}
	}
}
