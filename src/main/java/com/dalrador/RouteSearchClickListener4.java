/*
 * Handles the route-search button of Map_zdcx. A Baidu transit search runs between the stored
 * start and end points only when both inputs hold text, all four coordinates are non-zero and
 * neither progress view is showing. Otherwise it falls back to a city POI search for an input that
 * still shows progress, or to the help dialog.
 */
package com.dalrador;

import android.view.View;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKPlanNode;
import com.baidu.mapapi.MKSearch;

final class RouteSearchClickListener4
    implements android.view.View.OnClickListener
{

    RouteSearchClickListener4(Map_zdcx map_zdcx)
    {
        activity = map_zdcx;
    }

    public final void onClick(View view)
    {
        AppUtil.showProgress(activity);
        String s = activity.startInput.getText().toString();
        String s1 = activity.endInput.getText().toString();
        // transit search only when both endpoints have coordinates and no suggestion search is pending
        int i;
        // i works as a boolean built with &=: it starts from currentLatitude and stays 1 only if
        // every later check passes, and a coordinate of exactly 0.0 counts as unset.
        if (activity.currentLatitude != 0.0D)
        {
            i = 1;
        } else
        {
            i = 0;
        }
        if (activity.currentLongitude != 0.0D)
        {
            i &= 1;
        } else
        {
            i &= 0;
        }
        if (activity.selectedLatitude != 0.0D)
        {
            i &= 1;
        } else
        {
            i &= 0;
        }
        if (activity.selectedLongitude != 0.0D)
        {
            i &= 1;
        } else
        {
            i &= 0;
        }
        if (activity.startProgress.isShown())
        {
            i &= 0;
        } else
        {
            i &= 1;
        }
        if (activity.endProgress.isShown())
        {
            i &= 0;
        } else
        {
            i &= 1;
        }
        int j;
        if ("".equals(s))
        {
            j = 0;
        } else
        {
            j = 1;
        }
        i &= j;
        if ("".equals(s1))
        {
            j = 0;
        } else
        {
            j = 1;
        }
        if ((i & j) != 0)
        {
            Map_zdcx.clearRouteState(activity);
            activity.geoSearch = new MKSearch();
            activity.geoSearch.init(activity.mapManager, new StartPoiSearchListener2(activity));
            MKPlanNode node = new MKPlanNode();
            // Stored values are Baidu degrees already (my location, the map's points, the POI
            // search's results, the saved places). They are scaled to micro-degrees, e.g. 39.5 gives 39500000.
            node.pt = new GeoPoint((int)(activity.currentLatitude * 1000000D), (int)(activity.currentLongitude * 1000000D));
            MKPlanNode node1 = new MKPlanNode();
            // The int casts truncate, and the fields below are read back from these points, so
            // 39.5071239 is stored as 39.507123.
            node1.pt = new GeoPoint((int)(activity.selectedLatitude * 1000000D), (int)(activity.selectedLongitude * 1000000D));
            activity.geoSearch.setTransitPolicy(4);
            // The city for the transit search comes from AppUtil.readCurrentCity(), while the POI
            // fallbacks below use activity.cityName.
            activity.geoSearch.transitSearch(AppUtil.readCurrentCity(), node, node1);
            // The points are kept in degrees, e.g. 39507123 gives 39.507123.
            activity.startLatitude = (double)node.pt.getLatitudeE6() / 1000000D;
            activity.startLongitude = (double)node.pt.getLongitudeE6() / 1000000D;
            activity.endLatitude = (double)node1.pt.getLatitudeE6() / 1000000D;
            activity.endLongitude = (double)node1.pt.getLongitudeE6() / 1000000D;
            return;
        }
        if ("".equals(s) && "".equals(s1))
        {
            AppUtil.showHelpDialog(activity);
            return;
        }
        AppUtil.showProgress(activity);
        // The start input is tried first, so when both inputs have text and show progress, only
        // the start search runs on this click.
        if (!"".equals(s) && activity.startProgress.isShown())
        {
            MKSearch mksearch = new MKSearch();
            mksearch.init(activity.mapManager, new StartPoiSearchListener2(activity));
            mksearch.poiSearchInCity(activity.cityName, activity.startInput.getText().toString());
            return;
        }
        if (!"".equals(s1) && activity.endProgress.isShown())
        {
            MKSearch mksearch = new MKSearch();
            mksearch.init(activity.mapManager, new EndPoiSearchListener2(activity));
            mksearch.poiSearchInCity(activity.cityName, activity.endInput.getText().toString());
            return;
        } else
        {
            // Reached when at least one input has text, no input with text shows progress, and the
            // transit conditions failed.
            AppUtil.showHelpDialog(activity);
            AppUtil.dismissProgress(activity);
            return;
        }
    }

    final Map_zdcx activity;
}
