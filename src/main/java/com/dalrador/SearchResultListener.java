/*
 * Receives search callbacks for the main activity: reverse-geocode results set the start or end
 * text, and POI results fill the start or end autocomplete list, chosen by firstLaunch. For POI
 * results it builds three parallel lists, names for the drop-down plus latitudes and longitudes
 * for the item-click listeners, so a row's index picks its coordinates. Other result types are
 * ignored.
 */
package com.dalrador;

import android.widget.ArrayAdapter;

import com.baidu.mapapi.MKAddrInfo;
import com.baidu.mapapi.MKBusLineResult;
import com.baidu.mapapi.MKDrivingRouteResult;
import com.baidu.mapapi.MKPoiInfo;
import com.baidu.mapapi.MKPoiResult;
import com.baidu.mapapi.MKSearchListener;
import com.baidu.mapapi.MKSuggestionResult;
import com.baidu.mapapi.MKTransitRouteResult;
import com.baidu.mapapi.MKWalkingRouteResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class SearchResultListener implements MKSearchListener
{

    final Main_demo activity;

    SearchResultListener(Main_demo main_demo)
    {
        activity = main_demo;
    }

    @Override
    public final void onGetAddrResult(MKAddrInfo info, int error)
    {
        // A nonzero error or null info leaves both fields unchanged.
        if(error != 0 || info == null)
        {
            return;
        }
        // addressTarget is set by FavoritePickListener: 0 fills the start field and 1 the end
        // field. Any other value is ignored.
        if(activity.addressTarget == 0)
        {
            // Cleared before setText, as LocationPickListener does.
            activity.searchOnFromChange = false;
            activity.fromCompletion.setText(info.strAddr);
        } else
        if(activity.addressTarget == 1)
        {
            activity.searchOnToChange = false;
            activity.toCompletion.setText(info.strAddr);
        }
    }

    /**
     * Bus, driving, detail, share-URL, suggestion, transit and walking callbacks are empty, so
     * those results are dropped.
     */
    @Override
    public final void onGetBusDetailResult(MKBusLineResult result, int error)
    {
    }

    @Override
    public final void onGetDrivingRouteResult(MKDrivingRouteResult result, int error)
    {
    }

    @Override
    public final void onGetPoiDetailSearchResult(int type, int error)
    {
    }

    @Override
    public final void onGetPoiResult(MKPoiResult result, int type, int error)
    {
        // An error, null result or null POI list gives a toast and leaves both lists as they were.
        if(error == 0 && result != null && result.getAllPoi() != null)
        {
            // firstLaunch true fills the start field, false the end field.
            if(activity.firstLaunch)
            {
                List poiName = new ArrayList();
                ArrayList poiLat = new ArrayList();
                ArrayList poiLng = new ArrayList();
                ArrayList allPois = result.getAllPoi();
                MKPoiInfo poi;
                // The loop's update clause adds the longitude after the body adds name and
                // latitude, so all three lists grow together; E6 values are divided by one
                // million, e.g. 116404000 gives 116.404.
                for(Iterator iterator = allPois.iterator(); iterator.hasNext(); poiLng.add(Double.valueOf((double)poi.pt.getLongitudeE6() / 1000000D)))
                {
                    poi = (MKPoiInfo)iterator.next();
                    poiName.add(poi.name);
                    poiLat.add(Double.valueOf((double)poi.pt.getLatitudeE6() / 1000000D));
                }

                // StartPointItemClickListener gets coordinate lists in the same order as the
                // adapter rows.
                activity.fromCompletion.setOnItemClickListener(new StartPointItemClickListener(this, poiLat, poiLng));
                // A new adapter replaces the old one, so rows from earlier results do not remain.
                activity.fromAdapter = new ArrayAdapter(activity, android.R.layout.simple_dropdown_item_1line, poiName);
                activity.fromCompletion.setAdapter(activity.fromAdapter);
                // When showFromDropDown is false, the first result only sets the adapter, flips
                // the flag to true and returns without opening the list; later results open it.
                if(activity.showFromDropDown)
                {
                    activity.fromCompletion.showDropDown();
                } else
                {
                    activity.showFromDropDown = true;
                    return;
                }
            } else
            {
                List poiName = new ArrayList();
                ArrayList poiLat = new ArrayList();
                ArrayList poiLng = new ArrayList();
                ArrayList allPois = result.getAllPoi();
                MKPoiInfo poi;
                for(Iterator iterator1 = allPois.iterator(); iterator1.hasNext(); poiLng.add(Double.valueOf((double)poi.pt.getLongitudeE6() / 1000000D)))
                {
                    poi = (MKPoiInfo)iterator1.next();
                    poiName.add(poi.name);
                    poiLat.add(Double.valueOf((double)poi.pt.getLatitudeE6() / 1000000D));
                }

                // EndPointItemClickListener gets the same index-matched lists for the end field.
                activity.toCompletion.setOnItemClickListener(new EndPointItemClickListener(this, poiLat, poiLng));
                activity.toAdapter = new ArrayAdapter(activity, android.R.layout.simple_dropdown_item_1line, poiName);
                activity.toCompletion.setAdapter(activity.toAdapter);
                // Same first-result rule as showFromDropDown, for the end field.
                if(activity.showToDropDown)
                {
                    activity.toCompletion.showDropDown();
                } else
                {
                    activity.showToDropDown = true;
                    return;
                }
            }
        } else
        {
            AppUtil.showToast(activity, "\u62B1\u6B49\uFF0C\u672A\u627E\u5230\u7ED3\u679C");
            return;
        }
    }

    @Override
    public final void onGetRGCShareUrlResult(String url, int error)
    {
    }

    @Override
    public final void onGetSuggestionResult(MKSuggestionResult result, int error)
    {
    }

    @Override
    public final void onGetTransitRouteResult(MKTransitRouteResult result, int error)
    {
    }

    @Override
    public final void onGetWalkingRouteResult(MKWalkingRouteResult result, int error)
    {
    }
}
