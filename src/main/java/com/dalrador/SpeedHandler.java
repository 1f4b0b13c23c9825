/*
 * Drives the location display from messages. Code 1 moves the map to currentPoint, places and
 * rotates the compass, and shows or hides the walking speed. Codes 2 and 3 close progress and show
 * an error or a no-information toast.
 */
package com.dalrador;

import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.view.View;

final class SpeedHandler extends Handler {
	final Main_demo_GaoDe map;

	SpeedHandler(Main_demo_GaoDe map) {
		this.map = map;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			try {
				this.map.mapView.h().b(this.map.currentPoint);
				this.map.compassView.setVisibility(View.VISIBLE);
				this.map.locationOverlay.e();
				this.map.locationOverlay.b();
				// The compass angle is locationOverlay.a() minus mapView.r(). projection.a then
				// writes currentPoint's screen position into point, which sets the compass
				// padding.
				float angle = this.map.locationOverlay.a()
						- this.map.mapView.r();
				com.amap.mapapi.map.t projection = this.map.mapView.m();
				Point point = new Point();
				projection.a(this.map.currentPoint, point);
				this.map.compassView.setPadding(point.x - 26, point.y, 0, 0);
				this.map.rotateCompass(angle);
				if (this.map.speed != 0.0D) {
					// The speed is rounded to two decimals: 1.23456 becomes round(123.456) = 123,
					// then 1.23. A speed of exactly 0 clears and hides the text instead.
					double speed = Math.round(this.map.speed * 100.0D) / 100.0D;
					this.map.statusText.setVisibility(View.VISIBLE);
					this.map.statusText.setText("行走速度\t" + speed + "m/s");
				} else {
					this.map.statusText.setText(null);
					this.map.statusText.setVisibility(View.GONE);
				}
			} catch (Exception e) {
			}
			break;
		case 2:
			AppUtil.dismissProgress(this.map);
			AppUtil.showToast(this.map, this.map.getResources().getString(R.string.search_error));
			break;
		case 3:
			AppUtil.dismissProgress(this.map);
			AppUtil.showToast(this.map, "暂无信息");
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}
}
