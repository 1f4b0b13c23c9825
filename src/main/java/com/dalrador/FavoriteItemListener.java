/*
 * Applies a picked favorite. Fields 1 and 2 of the tapped '|' record, divided by 1,000,000, become
 * the start point (mode 0) or the end point, and a station query then runs at that point.
 */
package com.dalrador;

import android.content.DialogInterface;

final class FavoriteItemListener implements DialogInterface.OnClickListener
{
	final FavoriteChooseListener parent;

	private final int mode;

	private final String[] placesWithSplit;

	FavoriteItemListener(final FavoriteChooseListener parent, final String[] placesWithSplit, final int mode)
	{
		this.parent = parent;

		this.placesWithSplit = placesWithSplit;

		this.mode = mode;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which)
	{
		final String latitude = placesWithSplit[which].split("\\|")[1];
		final String longitude = placesWithSplit[which].split("\\|")[2];
		if (0 == mode)
		{
			// "39915000" parses to 39915000.0 and divides to 39.915.
			parent.activity.pointLat = Double.parseDouble(latitude) / 1000000.0d;
			parent.activity.pointLng = Double.parseDouble(longitude) / 1000000.0d;

			// pendingCount 0 makes SuggestionListener.onGetAddrResult write its address into
			// startInput; the 1 set below sends it to endInput instead.
			parent.activity.pendingCount = 0;
			parent.activity.mapZoom = 0;

			parent.activity.queryStationsAt(parent.activity.pointLat, parent.activity.pointLng);
		}
		else
		{
			// These are the same fields 1 and 2 held in latitude and longitude above, split again.
			parent.activity.centerLat = Double.parseDouble(placesWithSplit[which].split("\\|")[1]) / 1000000.0d;
			parent.activity.centerLng = Double.parseDouble(placesWithSplit[which].split("\\|")[2]) / 1000000.0d;

			parent.activity.pendingCount = 1;
			parent.activity.mapZoom = 1;

			parent.activity.queryStationsAt(parent.activity.centerLat, parent.activity.centerLng);
		}
	}
}
