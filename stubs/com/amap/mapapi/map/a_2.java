package com.amap.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.core.OverlayItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the AMap SDK's itemized overlay: b() takes the a() items a(i), which are drawn with the
 * marker at their points; a tap on a marker goes to b(i).
 */
public abstract class a_2 extends s {
	private final Drawable marker;
	private final List shown = new ArrayList();

	public a_2(Drawable marker) {
		this.marker = marker;
	}

	/** Bounds the marker so that its bottom centre sits on the point. */
	protected static Drawable a(Drawable d) {
		d.setBounds(-d.getIntrinsicWidth() / 2, -d.getIntrinsicHeight(), d.getIntrinsicWidth() / 2, 0);
		return d;
	}

	protected final void b() {
		shown.clear();
		for (int i = 0; i < a(); i++) shown.add(a(i));
	}

	/** Focus only changes the drawing order on a real map: nothing here. */
	public void a(OverlayItem item) {
	}

	protected abstract OverlayItem a(int i);

	public abstract int a();

	protected boolean b(int i) {
		return false;
	}

	public boolean a(GeoPoint p, MapView view) {
		Point at = view.m().a(p, null);
		for (int i = shown.size() - 1; i >= 0; i--) {
			Point q = view.m().a(((OverlayItem) shown.get(i)).d(), null);
			if (marker.getBounds().contains(at.x - q.x, at.y - q.y)) return b(i);
		}
		return false;
	}

	@Override
	public void a(Canvas canvas, MapView view, boolean shadow) {
		for (Object item : shown) {
			Point q = view.m().a(((OverlayItem) item).d(), null);
			canvas.save();
			canvas.translate(q.x, q.y);
			marker.draw(canvas);
			canvas.restore();
		}
	}
}
