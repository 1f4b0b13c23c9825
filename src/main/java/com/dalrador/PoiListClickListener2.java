/*
 * Click handler that reopens the result list for Map_zdcx. It passes resultList under "can", uses
 * request code 2 and plays the same two animation resources. When isSearching is true, as set by
 * the station-query path of NearbyCategoryDialogListener, MyPoiButton opens; otherwise PoiButton
 * opens.
 */
package com.dalrador;

import android.content.Intent;
import android.view.View;

final class PoiListClickListener2
    implements android.view.View.OnClickListener
{

    PoiListClickListener2(Map_zdcx map_zdcx)
    {
        activity = map_zdcx;
    }

    public final void onClick(View view)
    {
        if (activity.isSearching)
        {
            Intent intent = new Intent(activity, MyPoiButton.class);
            intent.putExtra("can", activity.resultList);
            activity.startActivityForResult(intent, 2);
            activity.overridePendingTransition(0x7f040010, 0x7f040011);
            return;
        } else
        {
            Intent intent = new Intent(activity, PoiButton.class);
            intent.putExtra("can", activity.resultList);
            activity.startActivityForResult(intent, 2);
            activity.overridePendingTransition(0x7f040010, 0x7f040011);
            return;
        }
    }

    final Map_zdcx activity;
}
