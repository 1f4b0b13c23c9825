/*
 * Start-box counterpart of EndTextWatcher3 for the route dialog, using fromCompletion, loadingBar
 * and searchOnFromChange. It sets firstLaunch true where the destination watcher sets it false, so
 * the flag records which box last searched.
 */
package com.dalrador;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.mapapi.MKSearch;

/**
 * Runs a city POI search each time the start box changes, unless searchOnFromChange is false.
 */
final class StartTextWatcher3 implements TextWatcher{
	final RouteDialogClickListener owner;
	
	StartTextWatcher3(RouteDialogClickListener owner){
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
		if (owner.owner.activity.searchOnFromChange == true) {
			owner.owner.activity.loadingBar.setVisibility(View.VISIBLE);
			owner.owner.activity.fromCompletion.dismissDropDown();
			MKSearch mSearch = new MKSearch();
			owner.owner.activity.firstLaunch = true;
			// The page size is a static setting, shared by every MKSearch until changed.
			MKSearch.setPoiPageCapacity(10);
			mSearch.init(owner.owner.activity.mapManager,
					new SearchResultListener(owner.owner.activity));
			// Empty text still triggers a search; for that case the bar is hidden right after.
			mSearch.poiSearchInCity(owner.owner.activity.currentCity,
					owner.owner.activity.fromCompletion.getText().toString());

			if (owner.owner.activity.fromCompletion.getText().length() == 0) {
				owner.owner.activity.loadingBar.setVisibility(View.INVISIBLE);
			}

		} else {
			// SwapPointsClickListener clears the flag, so its setText is skipped here once.
			owner.owner.activity.searchOnFromChange = true;

		}
	}

}
