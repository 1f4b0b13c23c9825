/* Stand-in for the Baidu Maps SDK's MKLine: one ride of a transit plan. */
package com.baidu.mapapi;

public class MKLine {
	private final String title;
	private final MKPoiInfo on, off;

	MKLine(String title, MKPoiInfo on, MKPoiInfo off) {
		this.title = title;
		this.on = on;
		this.off = off;
	}

	public String getTitle() {
		return title;
	}

	public MKPoiInfo getGetOnStop() {
		return on;
	}

	public MKPoiInfo getGetOffStop() {
		return off;
	}

	/** Metres. */
	public int getDistance() {
		return new MKRoute(on.pt, off.pt).getDistance();
	}
}
