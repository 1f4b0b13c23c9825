/*
 * Draws a GISMap overlay of points from a list of maps, each holding a GeoPoint under "point" plus
 * "address" and "name" values. The constructor turns each entry into an OverlayItem. Each draw
 * first writes every name in blue at the point's screen position, then lets the superclass draw.
 * points holds the caller's list itself, so the labels reflect later changes to that list, but
 * items, built once, does not.
 */
package com.dalrador;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.core.OverlayItem;
import com.amap.mapapi.map.MapView;
import com.amap.mapapi.map.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class MarkerOverlay extends a_2 {

	private List items = new ArrayList();
	private Context context;
	ArrayList points = new ArrayList();
	final GISMap map;

	public MarkerOverlay(GISMap GISMap, Drawable drawable, Context con,
			ArrayList GPS) {
		super(a(drawable));
		map = GISMap;
		context = con;
		points = GPS;
		for (int i = 0; i < GPS.size(); i++) {
			@SuppressWarnings("unchecked")
			HashMap<String, Object> temp = (HashMap<String, Object>) GPS.get(i);
			GeoPoint po = (GeoPoint) temp.get("point");
			// A missing "address" or "name" key throws a NullPointerException here through
			// toString().
			OverlayItem overlayitem = new OverlayItem(po, temp.get("address")
					.toString(), temp.get("name").toString());
			items.add(overlayitem);
		}
		b();
	}

	@Override
	public int a() {
		return items.size();
	}

	@Override
	protected boolean b(int arg0) {
		// A tap on an item is reported as handled and does nothing else.
		return true;
	}

	@Override
	protected OverlayItem a(int arg0) {
		return (OverlayItem) items.get(arg0);
	}

	public boolean a(GeoPoint p, MapView mapView) {
		return super.a(p, mapView);

	}

	// 在每个标注点旁绘制名称
	public void a(Canvas canvas, MapView mapview, boolean flag) {
		Paint pain = new Paint();
		pain.setTextSize(25);
		pain.setColor(Color.BLUE);
		for (int i = 0; i < points.size(); i++) {

			@SuppressWarnings("unchecked")
			HashMap<String, Object> temp = (HashMap<String, Object>) points
					.get(i);
			GeoPoint po = (GeoPoint) temp.get("point");
			// Each point is projected through map.mapView.m().a(po, null) again on every draw. The
			// text, at size 25, starts 17 px left of the resulting x.
			Point of_pixels = map.mapView.m()
					.a(po, null);
			canvas.drawText((String) temp.get("name"), of_pixels.x - 17,
					of_pixels.y, pain);
		}
		// The superclass draws last, so whatever it paints lands on top of the labels.
		super.a(canvas, mapview, flag);
	}
}
