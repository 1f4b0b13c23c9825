/* Stand-in for the Baidu Maps SDK's MKLocationManager: a device. Its fix is the position that the system
 * property stub.location ("lat,lng", WGS84 degrees) names, in Baidu coordinates; none when the property is
 * unset or empty. */
package com.baidu.mapapi;

import android.location.Location;

public class MKLocationManager {
	public Location getLocationInfo() {
		String s = System.getProperty("stub.location", "");
		if (s.isEmpty()) return null;
		String[] f = s.split(",");
		GeoPoint p = CoordinateConvert.bundleDecode(CoordinateConvert.fromWgs84ToBaidu(new GeoPoint(
				(int) (Double.parseDouble(f[0].trim()) * 1E6), (int) (Double.parseDouble(f[1].trim()) * 1E6))));
		Location location = new Location("gps");
		location.setLatitude(p.getLatitudeE6() / 1E6);
		location.setLongitude(p.getLongitudeE6() / 1E6);
		return location;
	}
}
