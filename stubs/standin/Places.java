package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in support, not SDK code: the places data file (stubs/places.tsv) that the map search stand-ins
 * (Baidu MKSearch, AMap POI search, geocoder and route search) compute their answers from.
 */
public final class Places {

	public static final class Place {
		public final String city, category, name, address;
		public final double lat, lng;

		Place(String[] f) {
			city = f[0]; category = f[1]; name = f[2]; address = f[3];
			lat = Double.parseDouble(f[4]); lng = Double.parseDouble(f[5]);
		}

		/** Lines that stop here, for a bus stop (category 公交站). */
		public List<String> lines() {
			List<String> l = new ArrayList<String>();
			if ("公交站".equals(category)) Collections.addAll(l, address.split(" "));
			return l;
		}
	}

	private static List<Place> all;

	public static synchronized List<Place> all() {
		if (all == null) {
			all = new ArrayList<Place>();
			try (BufferedReader r = new BufferedReader(new InputStreamReader(
					Places.class.getResourceAsStream("/places.tsv"), "UTF-8"))) {
				for (String s; (s = r.readLine()) != null;)
					if (!s.startsWith("#") && !s.trim().isEmpty()) all.add(new Place(s.split("\t")));
			} catch (Exception e) {
				throw new IllegalStateException("stubs/places.tsv", e);
			}
		}
		return all;
	}

	/** Metres between two WGS84 points (haversine). */
	public static double distance(double lat1, double lng1, double lat2, double lng2) {
		double p = Math.toRadians(lat2 - lat1) / 2, q = Math.toRadians(lng2 - lng1) / 2;
		double h = Math.sin(p) * Math.sin(p)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(q) * Math.sin(q);
		return 2 * 6371000 * Math.asin(Math.sqrt(h));
	}

	/** Places whose name, address or category holds the keyword (all when it is empty), in a city when one is given. */
	public static List<Place> search(String city, String keyword) {
		List<Place> found = new ArrayList<Place>();
		for (Place p : all())
			if ((city == null || city.isEmpty() || city.startsWith(p.city) || p.city.startsWith(city))
					&& (keyword == null || keyword.isEmpty() || p.name.contains(keyword)
							|| p.address.contains(keyword) || p.category.contains(keyword)))
				found.add(p);
		return found;
	}

	/** Places matching the keyword within radius metres of a point, nearest first. */
	public static List<Place> nearby(double lat, double lng, double radius, String keyword) {
		List<Place> found = new ArrayList<Place>();
		for (Place p : search(null, keyword))
			if (distance(lat, lng, p.lat, p.lng) <= radius) found.add(p);
		found.sort((a, b) -> Double.compare(distance(lat, lng, a.lat, a.lng), distance(lat, lng, b.lat, b.lng)));
		return found;
	}

	/** The place nearest to a point, for reverse geocoding. */
	public static Place nearest(double lat, double lng) {
		List<Place> n = nearby(lat, lng, Double.MAX_VALUE, null);
		return n.isEmpty() ? null : n.get(0);
	}

	/** Lines that serve a stop within radius metres of both points (a one-ride transit plan). */
	public static List<String> linesBetween(double lat1, double lng1, double lat2, double lng2, double radius) {
		List<String> near = new ArrayList<String>(), both = new ArrayList<String>();
		for (Place p : nearby(lat1, lng1, radius, "公交站")) near.addAll(p.lines());
		for (Place p : nearby(lat2, lng2, radius, "公交站"))
			for (String l : p.lines())
				if (near.contains(l) && !both.contains(l)) both.add(l);
		return both;
	}
}
