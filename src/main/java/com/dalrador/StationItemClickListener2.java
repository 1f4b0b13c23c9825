package com.dalrador;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class StationItemClickListener2 implements AdapterView.OnItemClickListener {

	final Xlxq activity;
	private final String[] addresses;

	StationItemClickListener2(Xlxq activity1, String[] strings) {

		super();
		activity = activity1;
		addresses = strings;
	}

	/**
	 * Opens GjxqSort for a tapped row, passing the string at the same index of the given array as
	 * the "address" extra, so the array must line up with the list's rows index for index.
	 */
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, GjxqSort.class);
		intent.putExtra("address", addresses[position]);
		activity.startActivity(intent);
	}
}
