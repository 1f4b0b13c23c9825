/*
 * Watches the start input of Map_zdcx and, on each edit, starts a Baidu POI search in cityName for
 * the typed text, with 10 results per page handled by AddressSearchListener2.
 * LocationChoiceDialogListener clears needsLocationFix so that the search for its own setText is
 * skipped.
 */
package com.dalrador;

import android.text.Editable;
import android.text.TextWatcher;

import android.view.View;
import com.baidu.mapapi.MKSearch;

final class StartTextWatcher5 implements TextWatcher
{

    public final void afterTextChanged(Editable editable)
    {
    }

    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        if (activity.needsLocationFix)
        {
            activity.startProgress.setVisibility(View.VISIBLE);
            activity.startInput.dismissDropDown();
            MKSearch mksearch = new MKSearch();
            activity.isLocating = true;
            MKSearch.setPoiPageCapacity(10);
            mksearch.init(activity.mapManager, new AddressSearchListener2(activity));
            mksearch.poiSearchInCity(activity.cityName, activity.startInput.getText().toString());
            // The search is issued even for empty text; only the progress view is hidden
            // afterwards.
            if (activity.startInput.getText().length() == 0)
            {
                activity.startProgress.setVisibility(View.INVISIBLE);
            }
        } else
        {
            // skip one change after the text was set from code
            activity.needsLocationFix = true;
        }
    }

    StartTextWatcher5(Map_zdcx map_zdcx)
    {
        activity = map_zdcx;
    }

    final Map_zdcx activity;
}
