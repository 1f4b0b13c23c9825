package com.amap.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.amap.mapapi.core.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the AMap SDK's map view, a renderer: it keeps its overlays, centre and zoom, draws the
 * overlays (no map tiles), hands taps to them and places its child views at their points.
 * Degrees map linearly to pixels around the centre, 256 << zoom pixels for 360 degrees.
 */
public class MapView extends ViewGroup {
	private final List overlays = new ArrayList();
	GeoPoint centre = new GeoPoint(0, 0);
	int zoom = 12;
	private final e controller = new e(this);
	private final t projection = new t() {
		private double scale() {
			return (256 << zoom) / 360e6;
		}

		public Point a(GeoPoint p, Point out) {
			if (out == null) out = new Point();
			out.set((int) Math.round(getWidth() / 2 + (p.a() - centre.a()) * scale()),
					(int) Math.round(getHeight() / 2 - (p.b() - centre.b()) * scale()));
			return out;
		}

		public Point toPixels(GeoPoint p, Point out) {
			return a(p, out);
		}

		public GeoPoint a(int x, int y) {
			return new GeoPoint((int) Math.round(centre.b() - (y - getHeight() / 2) / scale()),
					(int) Math.round(centre.a() + (x - getWidth() / 2) / scale()));
		}
	};

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
	}

	/** Built-in zoom controls: none here. */
	public void a(boolean on) {
	}

	/** Satellite imagery: none here. */
	public void b(boolean on) {
	}

	/** Live traffic: none here. */
	public void c(boolean on) {
	}

	public e h() {
		return controller;
	}

	public List i() {
		return overlays;
	}

	public t m() {
		return projection;
	}

	public GeoPoint g() {
		return centre;
	}

	/** The map's rotation: it is never rotated. */
	public float r() {
		return 0;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (Object o : new ArrayList(overlays))
			if (o instanceof s) ((s) o).a(canvas, this, false);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		List l = new ArrayList(overlays);
		for (int n = l.size() - 1; n >= 0; n--)
			if (l.get(n) instanceof s && ((s) l.get(n)).b(ev, this)) return true;
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			GeoPoint p = projection.a((int) ev.getX(), (int) ev.getY());
			for (int n = l.size() - 1; n >= 0; n--)
				if (l.get(n) instanceof a_2 && ((a_2) l.get(n)).a(p, this)) break;
		}
		return true;
	}

	@Override
	protected void onMeasure(int w, int h) {
		measureChildren(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
		super.onMeasure(w, h);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int n = 0; n < getChildCount(); n++) {
			View c = getChildAt(n);
			int x = 0, y = 0, w = c.getMeasuredWidth(), h = c.getMeasuredHeight();
			if (c.getLayoutParams() instanceof LayoutParams) {
				LayoutParams p = (LayoutParams) c.getLayoutParams();
				if (p.point != null) {
					Point at = projection.a(p.point, null);
					x = at.x;
					y = at.y;
				}
				int hg = p.alignment & Gravity.HORIZONTAL_GRAVITY_MASK, vg = p.alignment & Gravity.VERTICAL_GRAVITY_MASK;
				x -= hg == Gravity.CENTER_HORIZONTAL ? w / 2 : hg == Gravity.RIGHT ? w : 0;
				y -= vg == Gravity.CENTER_VERTICAL ? h / 2 : vg == Gravity.BOTTOM ? h : 0;
			}
			c.layout(x, y, x + w, y + h);
		}
	}

	/** A child view's place: a point, and the alignment (Gravity bits) of the view to it. */
	public static class LayoutParams extends ViewGroup.LayoutParams {
		final GeoPoint point;
		final int alignment;

		public LayoutParams(GeoPoint point, int alignment) {
			super(WRAP_CONTENT, WRAP_CONTENT);
			this.point = point;
			this.alignment = alignment;
		}
	}
}
