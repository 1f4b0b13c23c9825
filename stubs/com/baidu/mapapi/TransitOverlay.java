/* Stand-in for the Baidu Maps SDK's TransitOverlay: draws a transit plan: walk, ride, walk. */
package com.baidu.mapapi;

import android.app.Activity;

public class TransitOverlay extends RouteOverlay {
	public TransitOverlay(Activity activity, MapView mapView) {
		super(activity, mapView);
	}

	public void setData(MKTransitRoutePlan plan) {
		points.clear();
		for (int i = 0; i < plan.getNumRoute(); i++) {
			points.add(plan.getRoute(i).start);
			points.add(plan.getRoute(i).end);
		}
	}
}
