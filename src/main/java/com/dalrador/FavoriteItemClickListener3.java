/*
 * Handles a pick in the favorites dialog. The chosen record's second and third |-separated fields,
 * divided by 1,000,000, become the start point when mode is 0 and the end point otherwise.
 * selectedIndex is then set and searchAtPoint is called on that point.
 */
package com.dalrador;

import android.content.DialogInterface;

final class FavoriteItemClickListener3 implements DialogInterface.OnClickListener {
	final LocationPickClickListener parent;
	private final int mode;
	private final String[] records;

	FavoriteItemClickListener3(LocationPickClickListener dialog, int mode, String[] records) {
		this.parent = dialog;
		this.mode = mode;
		this.records = records;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (this.mode == 0) {
			// Example: the record "k|39900000|116400000|name|addr" gives 39.9 and 116.4. which
			// indexes records directly because the dialog rows were built from the same array, in
			// the same order.
			this.parent.map.fromLatitude = (Double.parseDouble(this.records[which].split("\\|")[1]) / 1000000.0D);
			this.parent.map.fromLongitude = (Double.parseDouble(this.records[which].split("\\|")[2]) / 1000000.0D);
			this.parent.map.selectedIndex = 0;
			this.parent.map.searchAtPoint(this.parent.map.fromLatitude, this.parent.map.fromLongitude);
		} else {
			this.parent.map.toLatitude = (Double.parseDouble(this.records[which].split("\\|")[1]) / 1000000.0D);
			this.parent.map.toLongitude = (Double.parseDouble(this.records[which].split("\\|")[2]) / 1000000.0D);
			this.parent.map.selectedIndex = 1;
			this.parent.map.searchAtPoint(this.parent.map.toLatitude, this.parent.map.toLongitude);
		}
	}
}
