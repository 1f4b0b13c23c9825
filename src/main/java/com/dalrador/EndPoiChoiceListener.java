/*
 * Applies a choice from the end-point POI dialog built by EndRouteSearchListener. The tapped index
 * reads the same slot of three parallel lists filled in one loop, so those lists must keep equal
 * length and order.
 */
package com.dalrador;

import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;

final class EndPoiChoiceListener implements DialogInterface.OnClickListener
{
	final EndRouteSearchListener parent;
	private final ArrayList<Double> latitudes,longitudes;
	private final ArrayList<String> names;
	EndPoiChoiceListener(final EndRouteSearchListener parent, final ArrayList<Double> latitudes, final ArrayList<Double> longitudes, final ArrayList<String> names)
	{
		this.parent = parent;
		this.latitudes = latitudes;
		this.longitudes = longitudes;
		this.names = names;
	}
	@Override
	public final void onClick(final DialogInterface arg0, final int arg1)
	{
		parent.activity.locationReady = false;
		parent.activity.centerLat = latitudes.get(arg1);
		parent.activity.centerLng = longitudes.get(arg1);
		parent.activity.endInput.setText(names.get(arg1));
		// Clearing showStations makes SuggestionListener install its next end result without
		// opening the drop-down.
		if (parent.activity.showStations)
		{
			parent.activity.showStations = false;
		}
		// Hiding progressBar is what ConfirmRouteListener reads as the end point being resolved.
		parent.activity.progressBar.setVisibility(View.INVISIBLE);
	}
}
