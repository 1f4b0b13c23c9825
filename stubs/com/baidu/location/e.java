/* Stand-in for the Baidu location SDK's location client. A device: it delivers the position that the
 * system property stub.location names ("lat,lng", WGS84 degrees) to its listener on the main thread, when
 * started and then once every scan span, in Baidu coordinates when the options ask for "bd09ll" (as
 * CoordinateConvert gives them), else as given (the SDK's default "gcj02" and "wgs84" alike: the
 * stand-ins know no shift between the two), with the nearest known place that is no bus stop as the address;
 * nothing when the property is unset or empty. */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.CoordinateConvert;
import com.baidu.mapapi.GeoPoint;

import standin.Places;

public class e {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private k option = new k();
	private c_2 listener;
	private boolean started;

	private final Runnable fix = new Runnable() {
		public void run() {
			if (!started) return;
			String s = System.getProperty("stub.location", "");
			if (listener != null && s.contains(",")) {
				double lat = Double.parseDouble(s.split(",")[0].trim()), lng = Double.parseDouble(s.split(",")[1].trim());
				String address = "";
				for (Places.Place p : Places.nearby(lat, lng, Double.MAX_VALUE, null))
					if (address.isEmpty() && !"公交站".equals(p.category)) address = p.city + "市" + p.address;
				if ("bd09ll".equals(option.coorType)) {
					GeoPoint p = CoordinateConvert.bundleDecode(CoordinateConvert.fromWgs84ToBaidu(
							new GeoPoint((int) Math.round(lat * 1E6), (int) Math.round(lng * 1E6))));
					lat = p.getLatitudeE6() / 1E6;
					lng = p.getLongitudeE6() / 1E6;
				}
				listener.a(new a_2(lat, lng, address, s.split(",").length > 2 ? Float.parseFloat(s.split(",")[2].trim()) : 0));
			}
			if (option.scanSpan > 0) handler.postDelayed(this, option.scanSpan);
		}
	};

	public e(Context context) {}

	public void a(k option) { this.option = option; }

	public void b(c_2 listener) { this.listener = listener; }

	public boolean b() { return started; }

	public void c() {
		handler.removeCallbacks(fix);
		started = true;
		handler.post(fix);
	}

	public void d() {
		started = false;
		handler.removeCallbacks(fix);
	}
}
