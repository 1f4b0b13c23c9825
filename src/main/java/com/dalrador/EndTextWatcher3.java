/*
 * Destination-box watcher for the Baidu route dialog, with all state on the shared activity. It
 * sets firstLaunch false where StartTextWatcher3 sets it true, so the flag records which box last
 * started a search.
 */
package com.dalrador;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.mapapi.MKSearch;

/**
 * Runs a city POI search each time the destination box changes, unless searchOnToChange is false.
 */
final class EndTextWatcher3 implements TextWatcher{

	final RouteDialogClickListener owner;

	EndTextWatcher3(RouteDialogClickListener owner){
		this.owner = owner;
	}
	@Override
	public final void afterTextChanged(Editable s) {

	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		if (owner.owner.activity.searchOnToChange == true) {
			owner.owner.activity.progressBar.setVisibility(View.VISIBLE);
			owner.owner.activity.toCompletion.dismissDropDown();
			owner.owner.activity.firstLaunch = false;
			// Page capacity is static and shared, so this 10 holds for later searches until
			// changed; NearbySearchClickListener2 sets 50.
			MKSearch.setPoiPageCapacity(10);

			MKSearch mSearch = new MKSearch();
			mSearch.init(owner.owner.activity.mapManager,
					new SearchResultListener(owner.owner.activity));

			// The search runs even for empty text. The bar is hidden right after in that case, so
			// an empty box never leaves the spinner up.
			mSearch.poiSearchInCity(owner.owner.activity.currentCity,
					owner.owner.activity.toCompletion.getText().toString());

			if (owner.owner.activity.toCompletion.getText().length() == 0) {
				owner.owner.activity.progressBar.setVisibility(View.INVISIBLE);
			}

		} else {
			// SwapPointsClickListener clears the flag before its setText, so exactly that change
			// is skipped here.
			owner.owner.activity.searchOnToChange = true;
		}

	}

}
