/*
 * Watches the end input of Map_zdcx and, on each edit, starts a Baidu POI search in cityName for
 * the typed text, with 10 results per page handled by AddressSearchListener2. The mapReady flag
 * lets code that sets the text itself suppress one search, and the watcher then sets it back to
 * true.
 */
package com.dalrador;

import android.text.Editable;
import android.text.TextWatcher;

import android.view.View;
import com.baidu.mapapi.MKSearch;

final class EndTextWatcher5 implements TextWatcher
{

    public final void afterTextChanged(Editable editable)
    {
    }

    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        if (activity.mapReady)
        {
            activity.endProgress.setVisibility(View.VISIBLE);
            activity.endInput.dismissDropDown();
            MKSearch mksearch = new MKSearch();
            // isLocating is set false here and true by StartTextWatcher5 before the shared
            // AddressSearchListener2 is created.
            activity.isLocating = false;
            MKSearch.setPoiPageCapacity(10);
            mksearch.init(activity.mapManager, new AddressSearchListener2(activity));
            mksearch.poiSearchInCity(activity.cityName, activity.endInput.getText().toString());
            if (activity.endInput.getText().length() == 0)
            {
                activity.endProgress.setVisibility(View.INVISIBLE);
            }
        } else
        {
            // skip one change after the text was set from code
            activity.mapReady = true;
        }
    }

    EndTextWatcher5(Map_zdcx map_zdcx)
    {
        activity = map_zdcx;
    }

    final Map_zdcx activity;
}
