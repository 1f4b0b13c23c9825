/*
 * Watches myLocationInput of MapGridPoibutton_GaoDe. On each non-empty edit it builds a b_2 from
 * the trimmed text, an empty string and AppUtil.defaultAreaCode. On a new thread it calls b() and
 * stores a() in geoHelper. It then sends what 4 to the activity's handler when that value is
 * non-null, or what 3 when an exception is thrown.
 */
package com.dalrador;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

import android.view.View;
import com.amap.mapapi.c.b_2;
import com.amap.mapapi.c.c_2;

final class SearchTextWatcher2 implements TextWatcher
{

    public final void afterTextChanged(Editable editable)
    {
    }

    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        try
        {
            // SwapLocationListener clears locating before its setText calls, so a swap does not
            // start a search here.
            if (activity.locating)
            {
                activity.progressBar.setVisibility(View.VISIBLE);
                activity.myLocationInput.dismissDropDown();
                // For empty text no search starts and the progress bar is hidden again.
                if (activity.myLocationInput.getText().length() > 0)
                {
                    b_2 search = new b_2(activity, new c_2(activity.myLocationInput.getText().toString().trim(), "", AppUtil.defaultAreaCode));
                    new Thread(() -> {
                        try
                        {
                            search.b();
                            activity.geoHelper = search.a();
                            if (activity.geoHelper != null)
                            {
                                activity.handler.sendMessage(Message.obtain(activity.handler, 4));
                            }
                        }
                        catch (Exception exception)
                        {
                            activity.handler.sendMessage(Message.obtain(activity.handler, 3));
                        }
                    }).start();
                } else
                {
                    activity.progressBar.setVisibility(View.INVISIBLE);
                }
            } else
            {
                // skip one change after the text was set from code
                activity.locating = true;
                return;
            }
        }
        catch (Exception exception) { }
    }

    SearchTextWatcher2(MapGridPoibutton_GaoDe mapgridpoibutton_gaode)
    {
        activity = mapgridpoibutton_gaode;
    }

    final MapGridPoibutton_GaoDe activity;
}
