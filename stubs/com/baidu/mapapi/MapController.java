/* Stand-in for the Baidu Maps SDK's MapController: moves and zooms its MapView. */
package com.baidu.mapapi;

public class MapController {
	private final MapView view;

	MapController(MapView view) {
		this.view = view;
	}

	public void setCenter(GeoPoint point) {
		view.center = point;
		view.requestLayout();
		view.invalidate();
	}

	public void animateTo(GeoPoint point) {
		setCenter(point);
	}

	public int setZoom(int zoom) {
		view.zoom = zoom;
		view.requestLayout();
		view.invalidate();
		return view.zoom;
	}

	/** One zoom level closer. */
	public boolean zoomIn() {
		setZoom(view.zoom + 1);
		return true;
	}
}
