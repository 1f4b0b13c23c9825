package com.dalrador;

import android.os.Handler;
import android.os.Message;

import com.amap.mapapi.core.GeoPoint;

import java.util.HashMap;

/**
 * Applies StatusPollThread results for CaptainOnMap. Code 0 shows the captain's marker, 1 means no
 * position, and 2 shows the update message.
 */
final class MapDataHandler extends Handler {
	final CaptainOnMap activity;
	private MarkerOverlay2 overlay;

	MapDataHandler(final CaptainOnMap activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(final Message message) {
		switch (message.what) {
		case 0:
			activity.mapView.i().remove(overlay);
			overlay = new MarkerOverlay2(activity, activity.getResources().getDrawable(R.drawable.bus),
					activity, activity.markers);
			activity.mapView.i().add(overlay);
			activity.mapController.a((GeoPoint) ((HashMap) activity.markers.get(0)).get("point"));
			break;
		case 1:
			AppUtil.showToast(activity, "暂无数据");
			break;
		case 2:
			AppUtil.showToast(activity, activity.getResources()
					.getString(R.string.erro_command_recieved));
			break;
		default:
			break;
		}
	}
}
