/*
 * Handles the result of a grid-menu POI search. On a non-empty result it enables the location
 * overlay, rebuilds poiList from the POIs and opens GridPoiButton with request code 2. Errors and
 * empty results show a toast and dismiss the progress indicator. The other search callbacks are
 * empty.
 */
package com.dalrador;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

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
import java.util.HashMap;
import java.util.Iterator;

public final class GridPoiResultListener implements MKSearchListener
{

	public GridPoiResultListener(MapGridPoibutton button)
	{
		this.button=button;
	}
	public final void onGetAddrResult(MKAddrInfo result, int iError)
	{
	}

	public final void onGetBusDetailResult(MKBusLineResult result, int iError)
	{
	}

	public final void onGetDrivingRouteResult(MKDrivingRouteResult result, int iError)
	{
	}

	public final void onGetPoiDetailSearchResult(int type, int iError)
	{
	}

	public final void onGetPoiResult(MKPoiResult res, int type, int error)
	{

		// error is the SDK error code. A nonzero code, a null result or a null POI list all take
		// the toast branch.
		if ((error != 0) || (res == null) || (res.getAllPoi() == null))
		{
			Toast.makeText(button, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
			AppUtil.dismissProgress(button);

		} else
		{

			// error is already 0 here, so only an empty POI list reaches the else branch.
			if ((res.getAllPoi().size() > 0) && (error == 0))
			{
				button.locationOverlay.enableMyLocation();
				// The overlay is added only if the map does not already hold it.
				if (!button.mapView.getOverlays().contains(button.locationOverlay))
					button.mapView.getOverlays().add(button.locationOverlay);
				button.poiList = new ArrayList<HashMap<String, Object>>();
				Iterator<MKPoiInfo> iterator = res.getAllPoi().iterator();
				while(iterator.hasNext())
				{
					MKPoiInfo info =iterator.next();
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("name", info.name);
					map.put("address", info.address);
					map.put("phone", info.phoneNum);
					// x is latitude and y is longitude in microdegrees, stored as Integer.
					// PoiItemizedOverlay reads them back through toString.
					map.put("x", info.pt.getLatitudeE6());
					map.put("y", info.pt.getLongitudeE6());
					button.poiList.add(map);
				}
				button.backButton.setVisibility(View.VISIBLE);
				// hasIntentData is set true here, whereas PoiResultListener sets it false for its
				// search.
				button.hasIntentData = true;
				Intent intent = new Intent(button, GridPoiButton.class);
				intent.putExtra("can", button.poiList);
				// poiList goes out under the "can" extra, with the same request code 2 as the
				// other POI listeners.
				button.startActivityForResult(intent, 2);
			} else
			{
				Toast.makeText(button, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
				AppUtil.dismissProgress(button);
			}
		}

	}

	public final void onGetRGCShareUrlResult(String result, int iError)
	{
	}

	public final void onGetSuggestionResult(MKSuggestionResult res, int arg1)
	{
	}

	public final void onGetTransitRouteResult(MKTransitRouteResult res, int arg1)
	{
	}

	public final void onGetWalkingRouteResult(MKWalkingRouteResult res, int arg1)
	{
	}

	final MapGridPoibutton button;
}
