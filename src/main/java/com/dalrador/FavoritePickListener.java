/*
 * Applies a chosen favorite. The record's second and third '|'-separated fields are integer
 * coordinates in millionths of a degree, used both to reverse-geocode through a fresh MKSearch
 * and, divided by one million, to set the start or end coordinates. addressTarget tells
 * SearchResultListener.onGetAddrResult which text field gets the returned address.
 */
package com.dalrador;

import android.content.DialogInterface;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKSearch;

final class FavoritePickListener implements android.content.DialogInterface.OnClickListener
{
    final LocationPickListener parent;
	private final String[] favoriteParts;
	private final int mode;



    FavoritePickListener(LocationPickListener pickListener, String[] favorites, int targetMode)
    {
        parent = pickListener;
        favoriteParts = favorites;
        mode = targetMode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // e.g. "x|39915000|116404000|..." gives lat 39915000; a record with fewer than three
        // fields or non-integer values throws.
        String lat = favoriteParts[which].split("\\|")[1];
        String lng = favoriteParts[which].split("\\|")[2];
        MKSearch mkSearch = new MKSearch();
        mkSearch.init(parent.activity.mapManager, new SearchResultListener(parent.activity));
        mkSearch.reverseGeocode(new GeoPoint(Integer.parseInt(lat), Integer.parseInt(lng)));
        // mode 0 fills the start side and any other value the end side, matching
        // LocationPickListener.
        if(mode == 0)
        {
            // 39915000 / 1000000 gives 39.915.
            parent.activity.fromLatitude = Double.parseDouble(lat) / 1000000D;
            parent.activity.fromLongitude = Double.parseDouble(lng) / 1000000D;
            parent.activity.addressTarget = 0;
        } else
        {
            parent.activity.toLatitude = Double.parseDouble(lat) / 1000000D;
            parent.activity.toLongitude = Double.parseDouble(lng) / 1000000D;
            parent.activity.addressTarget = 1;
        }
    }
}
