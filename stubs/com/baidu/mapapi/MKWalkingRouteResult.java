/* Stand-in for the Baidu Maps SDK's MKWalkingRouteResult: the one plan that a walking search finds. */
package com.baidu.mapapi;

public class MKWalkingRouteResult {
	private final MKRoutePlan plan;

	MKWalkingRouteResult(MKRoutePlan plan) {
		this.plan = plan;
	}

	public MKRoutePlan getPlan(int index) {
		return plan;
	}
}
