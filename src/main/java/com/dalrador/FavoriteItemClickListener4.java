/*
 * Applies a chosen saved place to the start (kind 0) or to the end (any other kind). Its stored
 * micro-degree coordinates become degrees on the activity, and a reverse geocode through
 * PoiSearchListener fills the matching input with the address when the result comes back.
 */
package com.dalrador;

import android.content.DialogInterface;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKSearch;

final class FavoriteItemClickListener4 implements DialogInterface.OnClickListener {
	final FavoritesDialogListener2 parent;
	
	private final String[] stra;
	
	private final int kind;
	
	FavoriteItemClickListener4(FavoritesDialogListener2 l_out, String[] arg0, int arg1) {
		super();
		this.parent=l_out;
		this.stra = arg0;
		this.kind = arg1;
	}
	public void onClick(DialogInterface dialog, int which) {
		// Entries are '|'-separated, and fields 1 and 2 must be integer micro-degrees, or parseInt
		// throws here. For example, 39915000 gives a GeoPoint and a stored latitude of 39.915.
		String la = stra[which].split("\\|")[1];
		String ln = stra[which].split("\\|")[2];
		MKSearch mk = new MKSearch();
		mk.init(parent.activity.mapManager, new PoiSearchListener(parent.activity));
		mk.reverseGeocode(new GeoPoint(Integer.parseInt(la), Integer.parseInt(ln)));
		if (kind == 0) {
			parent.activity.currentLatitude = Double.parseDouble(la) / 1e6;
			parent.activity.currentLongitude = Double.parseDouble(ln) / 1e6;
			// selectedType tells PoiSearchListener which input receives the reverse-geocoded address.
			parent.activity.selectedType = 0;
		} else {
			parent.activity.centerLatitude = Double.parseDouble(la) / 1e6;
			parent.activity.centerLongitude = Double.parseDouble(ln) / 1e6;
			parent.activity.selectedType = 1;
		}
}
}
