/*
 * Click handler that hides the shared POI location view, then opens the activity's hot-category
 * dialog with the activity's categoryNames.
 */
package com.dalrador;

import android.view.View;

import java.util.Arrays;
import java.util.List;

final class AddressListClickListener implements
		android.view.View.OnClickListener {

	final Map_zdcx_GaoDe activity;

	AddressListClickListener(Map_zdcx_GaoDe activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Map_zdcx_GaoDe.poiLocationView.setVisibility(View.GONE);
		// Arrays.asList wraps the array as a fixed-size list instead of copying it.
		List list = Arrays.asList(activity.categoryNames);
		activity.showHotCategoryDialog(list);
	}
}
