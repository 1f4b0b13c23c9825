/*
 * Handles a choice in the end-point POI dialog that GeocodeResultHandler case 5 builds. The chosen
 * PoiItem's values become the activity's centre and its name fills the end input. pois and names
 * are parallel lists, so which indexes the same entry in both.
 */
package com.dalrador;

import android.content.DialogInterface;
import android.view.View;

import com.amap.mapapi.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

final class EndPoiClickListener implements DialogInterface.OnClickListener {
	final GeocodeResultHandler parent;
	private final List pois;
	private final ArrayList names;

	EndPoiClickListener(GeocodeResultHandler handler, List pois,ArrayList list) {
		parent = handler;
		this.pois=pois;
		this.names=list;
	}

	public final void onClick(DialogInterface dialog, int which) {

		parent.activity.locationReady = false;
		// The int from d().b() is divided by 1E6 and round-tripped through a string into a double,
		// so 39900000 gives 39.9. d().a() feeds centerLng the same way.
		parent.activity.centerLat = Double
				.parseDouble((new StringBuilder(String
						.valueOf(((PoiItem) pois.get(which))
								.d().b() / 1E6))).toString());

		parent.activity.centerLng = Double
				.parseDouble((new StringBuilder(String
						.valueOf(((PoiItem) pois.get(which))
								.d().a() / 1E6))).toString());

		parent.activity.endInput.setText((String) names.get(which));
		if (parent.activity.showStations) {
			parent.activity.showStations = false;
		}
		parent.activity.progressBar.setVisibility(View.INVISIBLE);

	}
}
