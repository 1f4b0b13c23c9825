/*
 * Handles a pick in the hot-topics list. It runs a Baidu nearby POI search for hotTopics row i
 * within radius 3000 of selectedPoint, with 50 results per page handled by PoiListSearchListener,
 * and centres the map on that point.
 */
package com.dalrador;

import android.content.DialogInterface;

import android.view.View;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKSearch;

final class NearbySearchDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    NearbySearchDialogListener(Map_zdcx map_zdcx)
    {
        activity = map_zdcx;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        AppUtil.showProgress(activity);
        // Old overlays and the popup are cleared before the search starts.
        activity.mapView.getOverlays().clear();
        Map_zdcx.infoPopupView.setVisibility(View.GONE);
        activity.myLocationOverlay.enableMyLocation();
        GeoPoint geopoint = new GeoPoint(activity.selectedPoint.getLatitudeE6(), activity.selectedPoint.getLongitudeE6());
        MKSearch mksearch = new MKSearch();
        MKSearch.setPoiPageCapacity(50);
        mksearch.init(activity.mapManager, new PoiListSearchListener(activity));
        mksearch.poiSearchNearBy((String)activity.hotTopics.get(i), geopoint, 3000);
        activity.mapController.setCenter(geopoint);
    }

    final Map_zdcx activity;
}
