package com.amap.mapapi.b;

import android.location.Location;
import android.location.LocationListener;

/** Stands in for the missing package-mate of the location proxy: a listener's registration c, or a fix f to hand to them. */
final class e {
	LocationListener c;
	Location f;
}
