/*
 * Watches the destination field of the search dialog and sends a city-scoped POI search for its
 * text on each change. A change is skipped when searchOnToChange has been cleared, as the endpoint
 * swap does.
 */
package com.dalrador;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.mapapi.MKSearch;

final class EndTextWatcher2 implements TextWatcher {
    final ShowSearchDialogListener owner;

    EndTextWatcher2(ShowSearchDialogListener showSearchDialogListener) {
        owner = showSearchDialogListener;
    }

    public final void afterTextChanged(Editable editable) {

    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    /**
     * Mirrors StartTextWatcher2 for the "to" field, with the searchOnToChange gate and the progressBar
     * spinner.
     */
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if(owner.owner.searchOnToChange) {
            owner.owner.progressBar.setVisibility(View.VISIBLE);
            owner.owner.toCompletion.dismissDropDown();
            MKSearch search = new MKSearch();
            // This is false here and true in StartTextWatcher2, so firstLaunch records which field
            // started the latest search for the shared SearchResultListener type.
            owner.owner.firstLaunch = false;
            MKSearch.setPoiPageCapacity(10);
            search.init(owner.owner.mapManager, new SearchResultListener(owner.owner));
            search.poiSearchInCity(owner.owner.currentCity, owner.owner.toCompletion.getText().toString());
            // The search is still sent for empty text, but in that case the spinner is hidden
            // straight away.
            if(owner.owner.toCompletion.getText().length() == 0) {
                owner.owner.progressBar.setVisibility(View.INVISIBLE);
            }
        } else {
            // Re-arms the gate so that only this one change is skipped.
            owner.owner.searchOnToChange = true;
        }
    }
}
