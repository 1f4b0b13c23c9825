/*
 * Search callback that feeds the start and end inputs. A reverse address result fills whichever
 * input pendingCount selects. A POI result becomes the suggestion adapter and item listener of the
 * start input when notifyEnabled is true, and of the end input otherwise. It never touches the
 * progress dialog.
 */
package com.dalrador;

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

final class SuggestionListener implements MKSearchListener
{
	final GirdViewStart activity;

	SuggestionListener(final GirdViewStart activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onGetAddrResult(final MKAddrInfo res, final int error)
	{
		// Errors and null results are dropped without any message.
		if (error != 0 || null == res)
		{
			return;
		}
		// pendingCount 0 targets startInput, 1 targets endInput, and any other value changes
		// nothing; FavoriteItemListener sets it before its station query.
		if (0 == activity.pendingCount)
		{
			activity.mapReady = false;
			activity.startInput.setText(res.strAddr);
		}
		else if (1 == activity.pendingCount)
		{
			activity.locationReady = false;
			activity.endInput.setText(res.strAddr);
		}
	}

	@Override
	public final void onGetBusDetailResult(final MKBusLineResult arg0, final int arg1)
	{
	}

	@Override
	public final void onGetDrivingRouteResult(final MKDrivingRouteResult arg0, final int arg1)
	{
	}

	@Override
	public final void onGetPoiDetailSearchResult(final int type, final int error)
	{
	}

	@Override
	public final void onGetPoiResult(final MKPoiResult res, final int type, final int error)
	{
		// A failed search shows a not-found toast and leaves the current adapters in place.
		if (error != 0 || null == res || res.getAllPoi() == null)
		{
			AppUtil.showToast(activity, "抱歉，未找到结果");
			return;
		}

		if (activity.notifyEnabled)
		{
			final ArrayList<String> listSearchSource1 = new ArrayList<String>();
			final ArrayList<Double> listlatitude = new ArrayList<Double>();
			final ArrayList<Double> listlongitude = new ArrayList<Double>();

			for (final MKPoiInfo poi : res.getAllPoi())
			{
				listSearchSource1.add(poi.name);
				listlatitude.add(poi.pt.getLatitudeE6() / 1E6);
				listlongitude.add(poi.pt.getLongitudeE6() / 1E6);
			}

			// The item listener and the adapter come from the same loop, so drop-down position n
			// reads entry n of the coordinate lists.
			activity.startInput.setOnItemClickListener(new StartSuggestionItemListener(SuggestionListener.this, listlatitude, listlongitude));

			activity.leftState = new SuggestAdapter(activity, listSearchSource1);
			activity.startInput.setAdapter(activity.leftState);
			// When autoLocate is false, as a start pick leaves it, this result is installed
			// without opening the drop-down, and the flag is set back to true for the next one.
			if (activity.autoLocate)
			{
				activity.startInput.showDropDown();
			}
			else
			{
				activity.autoLocate = true;
			}
		}
		else
		{
			final ArrayList<String> listSearchSource3 = new ArrayList<String>();
			final ArrayList<Double> listlatitude = new ArrayList<Double>();
			final ArrayList<Double> listlongitude = new ArrayList<Double>();
			for (MKPoiInfo poi : res.getAllPoi())
			{
				listSearchSource3.add(poi.name);
				listlatitude.add(poi.pt.getLatitudeE6() / 1E6);
				listlongitude.add(poi.pt.getLongitudeE6() / 1E6);
			}
			activity.endInput.setOnItemClickListener(new EndSuggestionItemListener(SuggestionListener.this, listlatitude, listlongitude));

			activity.rightState = new SuggestAdapter(activity, listSearchSource3);
			activity.endInput.setAdapter(activity.rightState);
			// showStations plays the same role for the end input and is cleared by end picks.
			if (activity.showStations)
			{
				activity.endInput.showDropDown();
			}
			else
			{
				activity.showStations = true;
			}
		}
	}

	@Override
	public final void onGetRGCShareUrlResult(final String arg0, final int arg1)
	{
	}

	@Override
	public final void onGetSuggestionResult(final MKSuggestionResult arg0, final int arg1)
	{
	}

	@Override
	public final void onGetTransitRouteResult(final MKTransitRouteResult arg0, final int arg1)
	{
	}

	@Override
	public final void onGetWalkingRouteResult(final MKWalkingRouteResult arg0, final int arg1)
	{
	}
}
