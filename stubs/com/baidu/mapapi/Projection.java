/* Stand-in for the Baidu Maps SDK's Projection: screen pixels and map points of a MapView, linear around its
 * centre, 256 * 2^zoom pixels to 360 degrees. */
package com.baidu.mapapi;

import android.graphics.Point;

public class Projection {
	private final MapView view;

	Projection(MapView view) {
		this.view = view;
	}

	private double scale() {
		return 256 * Math.pow(2, view.zoom) / 360 / 1E6;
	}

	public Point toPixels(GeoPoint in, Point out) {
		if (out == null) out = new Point();
		out.x = view.getWidth() / 2 + (int) Math.round((in.getLongitudeE6() - view.center.getLongitudeE6()) * scale());
		out.y = view.getHeight() / 2 - (int) Math.round((in.getLatitudeE6() - view.center.getLatitudeE6()) * scale());
		return out;
	}

	public GeoPoint fromPixels(int x, int y) {
		return new GeoPoint(view.center.getLatitudeE6() - (int) Math.round((y - view.getHeight() / 2) / scale()),
				view.center.getLongitudeE6() + (int) Math.round((x - view.getWidth() / 2) / scale()));
	}
}
