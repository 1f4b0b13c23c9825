/* Stand-in for the Baidu Maps SDK's MKPoiInfo: one place that a search finds. */
package com.baidu.mapapi;

public class MKPoiInfo {
	public String name, address, phoneNum;
	public GeoPoint pt;
}
