/* Stand-in for the Baidu Maps SDK's MKDrivingRouteResult: the one plan that a driving search finds. */
package com.baidu.mapapi;

public class MKDrivingRouteResult {
	private final MKRoutePlan plan;

	MKDrivingRouteResult(MKRoutePlan plan) {
		this.plan = plan;
	}

	public MKRoutePlan getPlan(int index) {
		return plan;
	}
}
