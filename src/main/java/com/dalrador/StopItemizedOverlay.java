/*
 * Turns vehicle maps holding "point", "address" and "name" into map markers and draws each name in
 * blue beside its marker. Tapping a marker moves the activity's shared bubble view over it and
 * binds the bubble's two buttons to that item's index; tapping elsewhere hides the bubble.
 * RouteMessageHandler2 gives each instance one entry, so the index is 0 for those.
 */
package com.dalrador;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.ItemizedOverlay;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.MapView.LayoutParams;
import com.baidu.mapapi.OverlayItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class StopItemizedOverlay extends ItemizedOverlay {

	List<OverlayItem> overlayItems = new ArrayList<OverlayItem>();
	ArrayList<HashMap<String, Object>> stopData = new ArrayList<HashMap<String, Object>>();

	TextView titleView;
	final MapCljk activity ;
	public StopItemizedOverlay(MapCljk mapMcljk, Drawable markers, ArrayList<HashMap<String, Object>> mData) {
		// boundCenterBottom anchors the bottom centre of the marker image at each point.
		super(boundCenterBottom(markers));
		activity = mapMcljk;
		stopData = mData;
		for (int i = 0; i < mData.size(); i++) {
			HashMap<String, Object> map = mData.get(i);
			GeoPoint p = (GeoPoint) map.get("point");
			// The title is "address" and the snippet is "name"; the popup threads read the snippet
			// as the plate.
			OverlayItem overlayItem = new OverlayItem(p, map.get("address")
					.toString(), map.get("name").toString());
			overlayItems.add(overlayItem);
		}
		// populate must follow the filling of overlayItems, since the base class then reads size()
		// and createItem().
		populate();
	}

	@Override
	protected OverlayItem createItem(int i) {
		return overlayItems.get(i);
	}

	@Override
	public int size() {
		return overlayItems.size();
	}

	@Override
	public void draw(Canvas canvas, MapView mapview, boolean shadow) {
		Paint paint = new Paint();
		paint.setTextSize(25);
		paint.setColor(Color.BLUE);
		// Text is drawn at size 25, 17 px left of each point, before super.draw, so markers paint
		// over it.
		for (int i = 0; i < stopData.size(); i++) {
			GeoPoint p = (GeoPoint) stopData.get(i).get("point");
			Point point = activity.mapView.getProjection().toPixels(p, null);
			String name = (String) stopData.get(i).get("name");
			canvas.drawText(name, point.x - 17, point.y, paint);
		}
		// 调用父类画Marker
		super.draw(canvas, mapview, shadow);
	}

	@Override
	protected boolean onTap(int i) {
		titleView = (TextView) activity.bubbleView.findViewById(R.id.popup_title_sxc);
		ImageView btn_detail = (ImageView) activity.bubbleView.findViewById(R.id.popup_btn_detail_sxc);
		ImageView btn_nav = (ImageView) activity.bubbleView.findViewById(R.id.popup_btn_nav_sxc);
		// Moves the shared bubble to the tapped item's point.
		activity.mapView.updateViewLayout(activity.bubbleView, new LayoutParams(LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT, overlayItems.get(i).getPoint(),
						81));
		activity.bubbleView.setVisibility(View.VISIBLE);
		// New listeners replace the previous ones on every tap, so the buttons act on the latest
		// tapped index.
		btn_detail.setOnClickListener(new PopupDetailClickListener(this,i));
		btn_nav.setOnClickListener(new PopupNavClickListener(this,i));
		titleView.setText(overlayItems.get(i).getSnippet());
		return true;
	}
	
	@Override
	public boolean onTap(GeoPoint pt, MapView mapView) {
		// Any tap hides the bubble first; if the base class finds an item was hit it calls
		// onTap(int), which shows the bubble again.
		activity.bubbleView.setVisibility(View.GONE);
		return super.onTap(pt, mapView);
	}

}
