package com.dalrador;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

final class StationListItemClickListener implements AdapterView.OnItemClickListener {

	final Xlxq activity;
	private final ArrayList stations;


	StationListItemClickListener( Xlxq activity1, ArrayList arraylist) {

		super();
		activity = activity1;
		stations = arraylist;
    }

	/**
	 * A tapped row opens GjxqSort with the list element at that position, cast to String, as the
	 * "address" extra, so the list must hold Strings in the same order as the displayed rows.
	 */
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, GjxqSort.class);
		intent.putExtra("address", (String) stations.get(position));
		activity.startActivity(intent);
	}
}
