/*
 * When a route other than the prompt at position 0 is picked, shows progress, empties the trip
 * list and resets totalCount and page. It attaches a fresh PagedRecordAdapter over the empty list,
 * stores the route name as searchKey and clears the page info. It then starts
 * XingCheTwoDriverLoader for that position to fill the driver names.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

/** 线路选择监听器 */
final class XingCheTwoLineSelectListener implements AdapterView.OnItemSelectedListener {
	final XingCheTwo owner;

	XingCheTwoLineSelectListener(final XingCheTwo host) {
		this.owner = host;
	}

	@Override
	public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
		if (position > 0) {
			AppUtil.showProgress(owner);
			owner.items.clear();
			owner.totalCount = "0";
			owner.page = 0;

			owner.tripAdapter = new PagedRecordAdapter(owner, owner.items);
			owner.listView.setAdapter(owner.tripAdapter);
			owner.searchKey = (String)owner.routeNames.get(position);
			owner.pageInfo.setText("");

			owner.searchKey = (String)owner.routeNames.get(position);

			new XingCheTwoDriverLoader(this, position).start();
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> adapterView) {
	}
}
