/* Stand-in for the Baidu Maps SDK's MKRoute: a straight route between two points. */
package com.baidu.mapapi;

import standin.Places;

public class MKRoute {
	final GeoPoint start, end;

	MKRoute(GeoPoint start, GeoPoint end) {
		this.start = start;
		this.end = end;
	}

	/** Metres. */
	public int getDistance() {
		return (int) Places.distance(start.getLatitudeE6() / 1E6, start.getLongitudeE6() / 1E6,
				end.getLatitudeE6() / 1E6, end.getLongitudeE6() / 1E6);
	}
}
