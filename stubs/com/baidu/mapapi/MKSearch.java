/* Stand-in for the Baidu Maps SDK's MKSearch: the search service. It answers from the places data
 * (stubs/places.tsv, WGS84) in Baidu coordinates, through its listener on the main thread after the call
 * returns: error 0 with the result, or NOT_FOUND with a null result when nothing is found. */
package com.baidu.mapapi;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import standin.Places;
import standin.Places.Place;

public class MKSearch {
	static final int NOT_FOUND = 100;
	/** Metres from an end of a transit search to the stops of the lines that serve it. */
	static final int STOP_RADIUS = 1000;
	private static int poiPageCapacity = 10;
	private MKSearchListener listener;

	public boolean init(BMapManager manager, MKSearchListener listener) {
		this.listener = listener;
		return true;
	}

	public static void setPoiPageCapacity(int capacity) {
		poiPageCapacity = capacity;
	}

	public int setTransitPolicy(int policy) {
		return 0;
	}

	public int setDrivingPolicy(int policy) {
		return 0;
	}

	public int poiSearchInCity(String city, String keyword) {
		return poiResult(Places.search(city, keyword));
	}

	public int poiSearchNearBy(String keyword, GeoPoint center, int radius) {
		return poiResult(Places.nearby(lat(center), lng(center), radius, keyword));
	}

	private int poiResult(List<Place> places) {
		final MKPoiResult result = places.isEmpty() ? null : new MKPoiResult();
		for (int i = 0; result != null && i < places.size() && i < poiPageCapacity; i++)
			result.getAllPoi().add(poi(places.get(i)));
		post(() -> listener.onGetPoiResult(result, 0, result == null ? NOT_FOUND : 0));
		return 0;
	}

	public int reverseGeocode(GeoPoint point) {
		MKAddrInfo info = null;
		for (Place p : Places.nearby(lat(point), lng(point), Double.MAX_VALUE, null))
			if (info == null && !"公交站".equals(p.category)) {
				info = new MKAddrInfo();
				info.strAddr = p.city + "市" + p.address;
			}
		final MKAddrInfo result = info;
		post(() -> listener.onGetAddrResult(result, result == null ? NOT_FOUND : 0));
		return 0;
	}

	/** One plan a line that serves a stop near each end (different stops): walk, ride, walk. */
	public int transitSearch(String city, MKPlanNode start, MKPlanNode end) {
		MKTransitRouteResult found = new MKTransitRouteResult();
		for (String line : Places.linesBetween(lat(start.pt), lng(start.pt), lat(end.pt), lng(end.pt), STOP_RADIUS)) {
			MKPoiInfo on = stop(start.pt, line), off = stop(end.pt, line);
			if (on.name.equals(off.name)) continue;
			MKTransitRoutePlan plan = new MKTransitRoutePlan();
			plan.lines.add(new MKLine(line.replace("路", "") + "(" + on.name + "-" + off.name + ")", on, off));
			plan.routes.add(new MKRoute(start.pt, on.pt));
			plan.routes.add(new MKRoute(off.pt, end.pt));
			found.plans.add(plan);
		}
		final MKTransitRouteResult result = found.plans.isEmpty() ? null : found;
		post(() -> listener.onGetTransitRouteResult(result, result == null ? NOT_FOUND : 0));
		return 0;
	}

	public int drivingSearch(String startCity, MKPlanNode start, String endCity, MKPlanNode end) {
		final MKDrivingRouteResult result = new MKDrivingRouteResult(new MKRoutePlan(new MKRoute(start.pt, end.pt)));
		post(() -> listener.onGetDrivingRouteResult(result, 0));
		return 0;
	}

	public int walkingSearch(String startCity, MKPlanNode start, String endCity, MKPlanNode end) {
		final MKWalkingRouteResult result = new MKWalkingRouteResult(new MKRoutePlan(new MKRoute(start.pt, end.pt)));
		post(() -> listener.onGetWalkingRouteResult(result, 0));
		return 0;
	}

	/** The nearest stop of a line to a point. */
	private static MKPoiInfo stop(GeoPoint point, String line) {
		for (Place p : Places.nearby(lat(point), lng(point), STOP_RADIUS, "公交站"))
			if (p.lines().contains(line)) return poi(p);
		return null;
	}

	private static MKPoiInfo poi(Place p) {
		MKPoiInfo info = new MKPoiInfo();
		info.name = p.name;
		info.address = p.address;
		info.phoneNum = "";
		info.pt = CoordinateConvert.bundleDecode(CoordinateConvert.fromWgs84ToBaidu(new GeoPoint(
				(int) Math.round(p.lat * 1E6), (int) Math.round(p.lng * 1E6))));
		return info;
	}

	/** WGS84 degrees of a point in Baidu coordinates. */
	private static double lat(GeoPoint p) {
		return (p.getLatitudeE6() - CoordinateConvert.LAT_OFFSET_E6) / 1E6;
	}

	private static double lng(GeoPoint p) {
		return (p.getLongitudeE6() - CoordinateConvert.LNG_OFFSET_E6) / 1E6;
	}

	private static void post(Runnable answer) {
		new Handler(Looper.getMainLooper()).post(answer);
	}
}
