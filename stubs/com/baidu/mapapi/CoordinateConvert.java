/* Stand-in for the Baidu Maps SDK's CoordinateConvert: WGS84 to Baidu coordinates by a fixed offset (about the
 * shift between the two in northern China), carried in the Bundle that callers decode. MKSearch takes it off again to
 * search the places data. */
package com.baidu.mapapi;

import android.os.Bundle;

public class CoordinateConvert {
	static final int LAT_OFFSET_E6 = 7000, LNG_OFFSET_E6 = 12500;

	public static Bundle fromWgs84ToBaidu(GeoPoint wgs84) {
		Bundle b = new Bundle();
		b.putInt("x", wgs84.getLongitudeE6() + LNG_OFFSET_E6);
		b.putInt("y", wgs84.getLatitudeE6() + LAT_OFFSET_E6);
		return b;
	}

	public static GeoPoint bundleDecode(Bundle b) {
		return new GeoPoint(b.getInt("y"), b.getInt("x"));
	}
}
