/*
 * Draws passenger markers on the Dirvers map, each map becoming an OverlayItem at its integer
 * latitude and longitude with the IMEI as snippet. A tap shows a progress indicator and starts a
 * PassengerDetailThread that looks up that IMEI.
 */
package com.belronex;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.ItemizedOverlay;
import com.baidu.mapapi.OverlayItem;
import com.dalrador.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class DriversOverlay extends ItemizedOverlay {
	final Dirvers activity;
	List overlayItems = new ArrayList();
	private Context context;

	public DriversOverlay(Dirvers a, Drawable d, Context c,
			ArrayList<HashMap<String, String>> list) {
		super(boundCenterBottom(d));
		this.activity=a;
		context = c;
		for (int i = 0; i < list.size(); i++) {
			HashMap<String, String> map = list.get(i);
			GeoPoint point = new GeoPoint(Integer.parseInt(map.get("latitude")
					.toString()), Integer.parseInt(map.get("longtitude")
					.toString()));
			overlayItems.add(new OverlayItem(point, "", map.get("IMEI")
					.toString()));

		}
		populate();
	}

	protected OverlayItem createItem(int i) {
		return ((OverlayItem) overlayItems.get(i));
	}

	public int size() {
		return overlayItems.size();
	}

	protected boolean onTap(int i) {
		// The detail thread dismisses this progress indicator once its query answers.
		AppUtil.showProgress(activity);
		setFocus(((OverlayItem) overlayItems.get(i)));
		PassengerDetailThread ptest = new PassengerDetailThread(this, i);
		ptest.start();
		// Returning true consumes the tap.
		return true;
	}

}
