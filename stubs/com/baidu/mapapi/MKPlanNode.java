/* Stand-in for the Baidu Maps SDK's MKPlanNode: an end of a route search. */
package com.baidu.mapapi;

public class MKPlanNode {
	public GeoPoint pt;
}
