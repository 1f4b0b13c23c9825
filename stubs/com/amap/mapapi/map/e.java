package com.amap.mapapi.map;

import com.amap.mapapi.core.GeoPoint;

/** Stands in for the AMap SDK's map controller: moves and zooms its map view. */
public class e {
	private final MapView view;

	e(MapView view) {
		this.view = view;
	}

	public void a(GeoPoint centre) {
		view.centre = centre;
		view.requestLayout();
		view.invalidate();
	}

	public int a(int zoom) {
		view.zoom = Math.max(3, Math.min(zoom, 18));
		view.requestLayout();
		view.invalidate();
		return view.zoom;
	}

	/** One zoom level closer. */
	public boolean zoomIn() {
		return a(view.zoom + 1) > 0;
	}

	/** Animated move: done at once here. */
	public void b(GeoPoint centre) {
		a(centre);
	}
}
