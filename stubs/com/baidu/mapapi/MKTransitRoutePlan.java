/* Stand-in for the Baidu Maps SDK's MKTransitRoutePlan: the bus lines of a transit plan and its walks. */
package com.baidu.mapapi;

import java.util.ArrayList;
import java.util.List;

public class MKTransitRoutePlan {
	final List<MKLine> lines = new ArrayList<MKLine>();
	final List<MKRoute> routes = new ArrayList<MKRoute>();

	public int getNumLines() {
		return lines.size();
	}

	public MKLine getLine(int index) {
		return lines.get(index);
	}

	public int getNumRoute() {
		return routes.size();
	}

	public MKRoute getRoute(int index) {
		return routes.get(index);
	}
}
