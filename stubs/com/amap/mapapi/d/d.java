package com.amap.mapapi.d;

import android.content.Context;

import com.amap.mapapi.core.GeoPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.Places;
import standin.Places.Place;

/**
 * Stands in for the AMap SDK's route calculation, a blocking service that computes its routes from the two
 * ends and stubs/places.tsv. Kinds 10 (walking) and up give one straight route; lower kinds give bus plans:
 * one for each line with stops within 1 km of both ends, as a walk, a ride and a walk (bus segments at odd
 * indexes). No route: null.
 */
public class d {
	/** The route's kind and its points, for the route overlay. */
	public final int mode;
	public final List points;
	private final List segments = new ArrayList();

	private d(int mode, GeoPoint... points) {
		this.mode = mode;
		this.points = Arrays.asList(points);
	}

	public static List a(Context context, e fromTo, int mode) {
		GeoPoint f = fromTo.from, t = fromTo.to;
		List routes = new ArrayList();
		if (mode >= 10) {
			d route = new d(mode, f, t);
			int m = metres(f, t);
			route.segments.add(new k((mode == 12 ? "驾车" : "步行") + m + "米", m, mode == 12 ? 500 : 60));
			routes.add(route);
			return routes;
		}
		for (String line : Places.linesBetween(f.b() / 1E6, f.a() / 1E6, t.b() / 1E6, t.a() / 1E6, 1000)) {
			Place on = stop(line, f), off = stop(line, t), first = null, last = null;
			if (on == off) continue;
			for (Place p : Places.all())
				if (p.lines().contains(line)) {
					if (first == null) first = p;
					last = p;
				}
			GeoPoint a = point(on), b = point(off);
			d route = new d(mode, f, a, b, t);
			route.segments.add(new k("步行" + metres(f, a) + "米", metres(f, a), 60));
			route.segments.add(new a_2(line, first.name, last.name, on.name, off.name, metres(a, b)));
			route.segments.add(new k("步行" + metres(b, t) + "米", metres(b, t), 60));
			routes.add(route);
		}
		return routes.isEmpty() ? null : routes;
	}

	private static Place stop(String line, GeoPoint p) {
		for (Place s : Places.nearby(p.b() / 1E6, p.a() / 1E6, Double.MAX_VALUE, "公交站"))
			if (s.lines().contains(line)) return s;
		return null;
	}

	private static GeoPoint point(Place p) {
		return new GeoPoint((int) (p.lat * 1E6), (int) (p.lng * 1E6));
	}

	private static int metres(GeoPoint a, GeoPoint b) {
		return (int) Places.distance(a.b() / 1E6, a.a() / 1E6, b.b() / 1E6, b.a() / 1E6);
	}

	/** Whether segment i is a bus ride: in these routes the odd ones are. */
	public static boolean d(int i) {
		return i % 2 == 1;
	}

	public int f() {
		return segments.size();
	}

	public String b(int i) {
		return ((k) segments.get(i)).text;
	}

	public k a(int i) {
		return (k) segments.get(i);
	}

	public int b() {
		int m = 0;
		for (Object s : segments) m += ((k) s).length;
		return m;
	}
}
