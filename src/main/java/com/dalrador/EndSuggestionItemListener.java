/*
 * Applies a tap in the end input's suggestion drop-down built by SuggestionListener. The tapped
 * position indexes the coordinate lists captured at that time and sets centerLat and centerLng.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

final class EndSuggestionItemListener implements AdapterView.OnItemClickListener
{
	final SuggestionListener parent;

	private final ArrayList<Double> latitudes;

	private final ArrayList<Double> longitudes;

	EndSuggestionItemListener(final SuggestionListener parent, final ArrayList<Double> latitudes, final ArrayList<Double> longitudes)
	{
		this.parent = parent;
		this.latitudes = latitudes;
		this.longitudes = longitudes;
	}

	@Override
	public final void onItemClick(final AdapterView<?> parent1, final View view, final int position, final long id)
	{
		// Hiding progressBar is what ConfirmRouteListener reads as the end point being resolved;
		// unlike EndPoiChoiceListener, this listener does not set the input text.
		parent.activity.progressBar.setVisibility(View.INVISIBLE);
		parent.activity.centerLat = latitudes.get(position);
		parent.activity.centerLng = longitudes.get(position);
		if (parent.activity.showStations)
		{
			parent.activity.showStations = false;
		}
	}
}
