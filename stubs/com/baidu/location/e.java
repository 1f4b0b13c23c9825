/* Stand-in for the Baidu location SDK's location client. A device: it delivers the position that the
 * system property stub.location names ("lat,lng" in degrees) to its listener on the main thread, when
 * started and then once every scan span, with the nearest known place as the address; nothing when
 * the property is unset or empty. */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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
				Places.Place p = Places.nearest(lat, lng);
				listener.a(new a_2(lat, lng, p == null ? "" : p.city + "市" + p.address));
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
