/* Stand-in for the Baidu Maps SDK's MapView: a map view that draws no tiles. It keeps its centre, zoom and
 * overlays, draws the overlays in order, hands taps to them and places its child views at their map points. */
package com.baidu.mapapi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MapView extends ViewGroup {
	GeoPoint center = new GeoPoint(0, 0);
	int zoom = 12;
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final MapController controller = new MapController(this);
	private final Projection projection = new Projection(this);

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MapController getController() {
		return controller;
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public Projection getProjection() {
		return projection;
	}

	public GeoPoint getMapCenter() {
		return center;
	}

	public void setTraffic(boolean on) {
	}

	public void setSatellite(boolean on) {
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		super.onMeasure(widthSpec, heightSpec);
		measureChildren(widthSpec, heightSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
			Point p = new Point();
			if (child.getLayoutParams() instanceof LayoutParams) {
				LayoutParams lp = (LayoutParams) child.getLayoutParams();
				if (lp.point != null) projection.toPixels(lp.point, p);
				if ((lp.alignment & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) p.x -= w / 2;
				if ((lp.alignment & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) p.y -= h;
			}
			child.layout(p.x, p.y, p.x + w, p.y + h);
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		for (Overlay overlay : overlays)
			overlay.draw(canvas, this, false);
		super.dispatchDraw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		for (int i = overlays.size() - 1; i >= 0; i--)
			if (overlays.get(i).onTouchEvent(event, this)) return true;
		if (event.getAction() == MotionEvent.ACTION_UP) {
			GeoPoint p = projection.fromPixels((int) event.getX(), (int) event.getY());
			for (int i = overlays.size() - 1; i >= 0; i--)
				if (overlays.get(i).onTap(p, this)) break;
		}
		return true;
	}

	/** A child view anchored at a map point (none: the top left corner) with a Gravity alignment. */
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public static final int TOP_LEFT = Gravity.TOP | Gravity.LEFT, BOTTOM_CENTER = Gravity.BOTTOM
				| Gravity.CENTER_HORIZONTAL;
		final GeoPoint point;
		final int alignment;

		public LayoutParams(int width, int height, GeoPoint point, int alignment) {
			super(width, height);
			this.point = point;
			this.alignment = alignment;
		}
	}
}
