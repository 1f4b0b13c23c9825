/*
 * Applies a tap in the start input's suggestion drop-down built by SuggestionListener, copying the
 * entry at that position of the captured lists into pointLat and pointLng.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

final class StartSuggestionItemListener implements AdapterView.OnItemClickListener
{
	final SuggestionListener parent;

	private final ArrayList<Double> latitudes;

	private final ArrayList<Double> longitudes;

	StartSuggestionItemListener(final SuggestionListener parent, final ArrayList<Double> latitudes, final ArrayList<Double> longitudes)
	{
		this.parent = parent;
		this.latitudes = latitudes;
		this.longitudes = longitudes;
	}

	@Override
	public final void onItemClick(final AdapterView<?> arg0, final View arg1, final int arg2, final long arg3)
	{
		// Hiding loadingBar is what ConfirmRouteListener reads as the start point being resolved.
		parent.activity.loadingBar.setVisibility(View.INVISIBLE);
		parent.activity.pointLat = latitudes.get(arg2);
		parent.activity.pointLng = longitudes.get(arg2);
		if (parent.activity.autoLocate)
		{
			parent.activity.autoLocate = false;
		}
	}
}
