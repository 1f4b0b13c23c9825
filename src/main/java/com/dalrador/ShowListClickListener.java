/*
 * Click handler that wraps the activity's mainCategories array in a fixed-size list and passes it
 * to showCategoryDialog.
 */
package com.dalrador;

import android.view.View;

import java.util.Arrays;
import java.util.List;

final class ShowListClickListener
    implements android.view.View.OnClickListener
{

    ShowListClickListener(Map_zdcx map_zdcx)
    {
        activity = map_zdcx;
    }

    public final void onClick(View view)
    {
        List list = Arrays.asList(activity.mainCategories);
        activity.showCategoryDialog(list);
    }

    final Map_zdcx activity;
}
