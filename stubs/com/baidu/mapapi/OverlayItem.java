/* Stand-in for the Baidu Maps SDK's OverlayItem: one marker of an ItemizedOverlay. */
package com.baidu.mapapi;

public class OverlayItem {
	private final GeoPoint point;
	private final String snippet;

	public OverlayItem(GeoPoint point, String title, String snippet) {
		this.point = point;
		this.snippet = snippet;
	}

	public GeoPoint getPoint() {
		return point;
	}

	public String getSnippet() {
		return snippet;
	}
}
