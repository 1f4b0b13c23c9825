/*
 * Watches the start field of the search dialog and sends a city-scoped POI search for its current
 * text on each change, showing loadingBar meanwhile; results go to a SearchResultListener.
 */
package com.dalrador;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.mapapi.MKSearch;

final class StartTextWatcher2 implements TextWatcher {
    final ShowSearchDialogListener owner;

    StartTextWatcher2(ShowSearchDialogListener showSearchDialogListener) {
        owner = showSearchDialogListener;
    }

    public final void afterTextChanged(Editable editable) {
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    /**
     * While searchOnFromChange is false, a change is swallowed and the flag is set. Only later changes start
     * a search.
     */
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        if(owner.owner.searchOnFromChange) {
            owner.owner.loadingBar.setVisibility(View.VISIBLE);
            owner.owner.fromCompletion.dismissDropDown();
            MKSearch search = new MKSearch();
            // This is true here and false in EndTextWatcher2, so firstLaunch records which field
            // started the latest search.
            owner.owner.firstLaunch = true;
            // This is a static call, so the limit of 10 results per page is set on the MKSearch
            // class, not on this one search.
            MKSearch.setPoiPageCapacity(10);
            search.init(owner.owner.mapManager, new SearchResultListener(owner.owner));
            search.poiSearchInCity(owner.owner.currentCity, owner.owner.fromCompletion.getText().toString());
            // Empty text still triggers a search, but the spinner is hidden straight away.
            if(owner.owner.fromCompletion.getText().length() == 0) {
                owner.owner.loadingBar.setVisibility(View.INVISIBLE);
            }
        } else {
            // SwapEndpointsClickListener clears this flag before calling setText, so the swap's
            // own change lands here and no search runs.
            owner.owner.searchOnFromChange = true;
        }
    }
}
