package com.amap.mapapi.b;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the missing package-mate of the location proxy: the "lbs" location source, a device. Its
 * thread hands the position that setting stub.location ("lat,lng" in degrees) names to the registered
 * listeners every ten seconds, through handler d; nothing while that is unset or empty.
 */
final class c_2 implements Runnable {
	static int f_2 = 1, g = 2, h = 3;
	static long r;
	final List i = new ArrayList();
	final LocationManager l;
	final LocationListener s = new f(this);
	Location n;
	private final d handler = new d(this);
	private volatile boolean stopped;

	private c_2(LocationManager l) {
		this.l = l;
	}

	static c_2 a(Context context, LocationManager l) {
		return new c_2(l);
	}

	final void a(LocationListener listener) {
		e reg = new e();
		reg.c = listener;
		i.add(reg);
	}

	final void b(LocationListener listener) {
		handler.sendMessage(handler.obtainMessage(h, listener));
	}

	final void a() {
		stopped = true;
	}

	@Override
	public void run() {
		while (!stopped) {
			String v = System.getProperty("stub.location", "").trim();
			if (!v.isEmpty()) {
				e fix = new e();
				fix.f = new Location("lbs");
				fix.f.setLatitude(Double.parseDouble(v.split(",")[0].trim()));
				fix.f.setLongitude(Double.parseDouble(v.split(",")[1].trim()));
				fix.f.setTime(System.currentTimeMillis());
				s.onLocationChanged(fix.f);
				handler.sendMessage(handler.obtainMessage(f_2, fix));
			}
			try {
				Thread.sleep(10000);
			} catch (InterruptedException x) {
				return;
			}
		}
	}
}
