package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.GridView;

import com.baidu.mapapi.CoordinateConvert;
import com.baidu.mapapi.GeoPoint;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GridPoiButtonTest {

	@Before
	public void setUp() throws Exception {
		AppHost.storage(RuntimeEnvironment.getApplication());
		backend.Backend.start();
	}

	@After
	public void tearDown() {
		backend.Backend.stop();
	}

	/** The nearby stops as the home grid's "near me" hands them on. */
	static GridPoiButton open(ArrayList places) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GridPoiButton.class).putExtra("can", places);
		return Robolectric.buildActivity(GridPoiButton.class, intent).setup().get();
	}

	/** The map that the list's map tab opens for row i. */
	static Intent mapOf(GridPoiButton list, int i) {
		list.gridRadio.performClick(); // 地图显示
		list.gridView.performItemClick(list.gridView.getChildAt(i), i, i);
		return shadowOf(list).getNextStartedActivity();
	}

	static void tap(com.baidu.mapapi.MapView map, GeoPoint at) {
		Point p = map.getProjection().toPixels(at, null);
		map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p.x, p.y - 5, 0));
		map.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, p.x, p.y - 5, 0));
		ShadowLooper.idleMainLooper();
	}

	static void tap(com.amap.mapapi.map.MapView map, com.amap.mapapi.core.GeoPoint at) {
		Point p = map.m().a(at, null);
		map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p.x, p.y - 5, 0));
		map.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, p.x, p.y - 5, 0));
		ShadowLooper.idleMainLooper();
	}

	/** A city that takes the Baidu maps; the config's own city (天津) takes the AMap ones. */
	static void baidu() throws Exception {
		new PrintWriter(RuntimeEnvironment.getApplication().getFileStreamPath("file_city")).append("鞍山").close();
	}

	static GeoPoint baidu(int latitudeE6, int longitudeE6) {
		return CoordinateConvert.bundleDecode(CoordinateConvert.fromWgs84ToBaidu(new GeoPoint(latitudeE6, longitudeE6)));
	}

	static ArrayList placesAt(int x, int y) {
		ArrayList places = PoiButtonTest.places(3);
		((HashMap) places.get(2)).put("x", x);
		((HashMap) places.get(2)).put("y", y);
		return places;
	}

	static void choose(int item) {
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		ShadowLooper.idleMainLooper();
	}

	static Intent waitForList(Activity screen) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(50)) {
			ShadowLooper.idleMainLooper();
			Intent started = shadowOf(screen).getNextStartedActivity();
			if (started != null) return started;
		}
		return null;
	}

	@Test
	public void aStopOpensItsLinesOrOnTheMapTabItsPageOnTheMapWhoseButtonReopensTheList() throws Exception {
		GridPoiButton list = open(PoiButtonTest.places(12));
		GridView grid = list.gridView;
		assertEquals(11, grid.getCount()); // page 1 and the hint
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Intent lines = shadowOf(list).getNextStartedActivity();
		assertEquals(Xlxq.class.getName(), lines.getComponent().getClassName());
		assertEquals("路1", lines.getStringExtra("address"));

		grid.setSelection(10);
		ShadowLooper.idleMainLooper();
		final GridPoiButton pulled = list;
		PoiButtonTest.pull(list.refreshGrid, -600, () -> pulled.page == 2 && pulled.refreshGrid.getScrollY() == 0);
		assertEquals(2, grid.getCount()); // page 2
		Intent map = mapOf(list, 1);
		assertEquals(MapGridPoibutton_GaoDe.class.getName(), map.getComponent().getClassName());
		assertEquals("2", map.getStringExtra("listitem1"));
		assertEquals("39100011", map.getStringExtra("x"));
		MapGridPoibutton_GaoDe screen = Robolectric.buildActivity(MapGridPoibutton_GaoDe.class, map).setup().get();
		// The page's markers, my location, then the chosen stop.
		assertEquals(3, MapGridPoibutton_GaoDe.mapView.i().size());
		assertEquals(2, ((PoiOverlay3) MapGridPoibutton_GaoDe.mapView.i().get(0)).a());
		screen.backButton.performClick();
		Intent again = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(GridPoiButton.class.getName(), again.getComponent().getClassName());
		assertEquals(12, ((ArrayList) again.getSerializableExtra("can")).size());
	}

	@Test
	public void aStopPickedFromTheListKeepsMyLocationOnTheMap() throws Exception {
		MapGridPoibutton_GaoDe screen = Robolectric.buildActivity(MapGridPoibutton_GaoDe.class, mapOf(open(PoiButtonTest.places(12)), 1)).setup().get();
		Intent picked = new Intent().putExtra("x", "39100002").putExtra("y", "117200002").putExtra("name", "站2")
				.putExtra("address", "路2").putExtra("listitem1", "1").putExtra("boo", false);
		screen.onActivityResult(2, Activity.RESULT_OK, picked);
		assertTrue(MapGridPoibutton_GaoDe.mapView.i().contains(screen.locationOverlay));
	}

	@Test
	public void onTheBaiduMapTheButtonAndBackReopenTheList() throws Exception {
		baidu();
		MapGridPoibutton screen = Robolectric.buildActivity(MapGridPoibutton.class, mapOf(open(PoiButtonTest.places(12)), 1)).setup().get();
		assertEquals(3, screen.mapView.getOverlays().size());
		assertEquals(10, ((PoiItemizedOverlay) screen.mapView.getOverlays().get(0)).size());

		screen.backButton.performClick();
		Intent again = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(GridPoiButton.class.getName(), again.getComponent().getClassName());
		assertEquals(12, ((ArrayList) again.getSerializableExtra("can")).size());

		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(GridPoiButton.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void aMarkersBusQueryListsTheStopsAroundItAndACategoryTheNearbyPlaces() throws Exception {
		baidu();
		MapGridPoibutton screen = Robolectric.buildActivity(MapGridPoibutton.class, mapOf(open(placesAt(39136500, 117210300)), 0)).setup().get();
		// the server's WGS84 stops stand at their Baidu points: the chosen one (row 0) in the centre, 站2 where it is tapped
		assertEquals(baidu(39100000, 117200000).getLatitudeE6(), screen.mapView.getMapCenter().getLatitudeE6());
		tap(screen.mapView, baidu(39136500, 117210300));
		assertEquals("站2", screen.locationText.getText().toString());

		MapGridPoibutton.popupView.findViewById(R.id.popStart).performClick();
		choose(0); // 公交查询: the stops near the marker from the backend (231)
		MapZdcxTest.waitFor(() -> !AppUtil.progressDialog.isShowing());
		Intent stops = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(MyPoiButton.class.getName(), stops.getComponent().getClassName());
		assertFalse(((ArrayList) stops.getSerializableExtra("can")).isEmpty());

		MapGridPoibutton.popupView.findViewById(R.id.popStart).performClick();
		choose(1); // 餐饮
		choose(4); // 酒店
		Intent places = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(PoiButton.class.getName(), places.getComponent().getClassName());
		HashMap hotel = (HashMap) ((ArrayList) places.getSerializableExtra("can")).get(0);
		assertEquals("天津站前宾馆", hotel.get("name"));

		// A place picked in the list with its stops wanted: the stops around it, in the list.
		Intent pick = new Intent().putExtra("x", hotel.get("x").toString()).putExtra("y", hotel.get("y").toString())
				.putExtra("name", "天津站前宾馆").putExtra("address", "").putExtra("listitem1", "1").putExtra("boo", true);
		shadowOf(screen).receiveResult(places, Activity.RESULT_OK, pick);
		ShadowLooper.idleMainLooper();
		Intent stopsAround = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(GridPoiButton.class.getName(), stopsAround.getComponent().getClassName());
		assertEquals("天津站", ((HashMap) ((ArrayList) stopsAround.getSerializableExtra("can")).get(0)).get("name"));
	}

	@Test
	public void aBusRouteFromMyLocationToAMarkerOpensThePlans() throws Exception {
		baidu();
		System.setProperty("stub.location", "39.1424,117.1773"); // 鼓楼, to the stop 天津站: both Baidu points, on 1路
		try {
			MapGridPoibutton screen = Robolectric.buildActivity(MapGridPoibutton.class, mapOf(open(placesAt(39136000, 117209800)), 0)).setup().get();
			tap(screen.mapView, baidu(39136000, 117209800));
			MapGridPoibutton.popupView.findViewById(R.id.popEnd).performClick();
			assertEquals("我的位置", screen.fromInput.getText().toString());
			assertEquals("站2", screen.toInput.getText().toString());
			ShadowAlertDialog.getLatestDialog().findViewById(R.id.btnSearchPopup).performClick();
			Intent plans = waitForList(screen);
			assertEquals(ViewtestActivity.class.getName(), plans.getComponent().getClassName());
			assertEquals("我的位置", plans.getStringExtra("info_f"));
		} finally {
			System.clearProperty("stub.location");
		}
	}

	@Test
	public void onTheAMapAMarkersBusQueryAndCategoryListWhatIsNearItAndItsRouteOpensThePlans() throws Exception {
		System.setProperty("stub.location", "39.1354,117.1648");
		try {
			MapGridPoibutton_GaoDe screen = Robolectric.buildActivity(MapGridPoibutton_GaoDe.class, mapOf(open(placesAt(39136500, 117210300)), 0)).setup().get();
			tap(MapGridPoibutton_GaoDe.mapView, new com.amap.mapapi.core.GeoPoint(39136500, 117210300));
			assertEquals("路2", screen.addressView.getText().toString());

			MapGridPoibutton_GaoDe.overlayView.findViewById(R.id.popStart).performClick();
			choose(0); // 公交查询: the stops near the marker from the backend (231)
			MapZdcxTest.waitFor(() -> !AppUtil.progressDialog.isShowing());
			Intent stops = shadowOf(screen).getNextStartedActivityForResult().intent;
			assertEquals(MyPoiButton.class.getName(), stops.getComponent().getClassName());
			assertEquals("天津站", ((HashMap) ((ArrayList) stops.getSerializableExtra("can")).get(0)).get("name"));

			MapGridPoibutton_GaoDe.overlayView.findViewById(R.id.popStart).performClick();
			choose(1); // 餐饮
			choose(4); // 酒店
			Intent places = waitForList(screen);
			assertEquals(PoiButton.class.getName(), places.getComponent().getClassName());
			assertEquals("天津站前宾馆", ((HashMap) ((ArrayList) places.getSerializableExtra("can")).get(0)).get("name"));

			MapGridPoibutton_GaoDe.overlayView.findViewById(R.id.popEnd).performClick();
			assertEquals("我的位置", screen.myLocationInput.getText().toString());
			ShadowAlertDialog.getLatestDialog().findViewById(R.id.routesearchButton).performClick();
			Intent plans = shadowOf(screen).getNextStartedActivity();
			assertEquals(ViewtestActivity.class.getName(), plans.getComponent().getClassName());
			assertEquals("路2", plans.getStringExtra("info_t"));
			// ViewtestActivity builds its points from (from_J, to_J) and (from_W, to_W): latitude first
			assertEquals(39.1354, plans.getDoubleExtra("from_J", 0), 1e-6);
			assertEquals(117.1648, plans.getDoubleExtra("to_J", 0), 1e-6);
			assertEquals(39.1365, plans.getDoubleExtra("from_W", 0), 1e-6);
			assertEquals(117.2103, plans.getDoubleExtra("to_W", 0), 1e-6);
		} finally {
			System.clearProperty("stub.location");
		}
	}

	@Test
	public void onTheAMapABusQueryWhereNoStopsAreSaysSoAndLeavesNoProgressShowing() throws Exception {
		MapGridPoibutton_GaoDe screen = Robolectric.buildActivity(MapGridPoibutton_GaoDe.class, mapOf(open(placesAt(20000000, 100000000)), 2)).setup().get();
		tap(MapGridPoibutton_GaoDe.mapView, new com.amap.mapapi.core.GeoPoint(20000000, 100000000));
		MapGridPoibutton_GaoDe.overlayView.findViewById(R.id.popStart).performClick();
		choose(0); // 公交查询: no stop near the marker
		MapZdcxTest.waitFor(() -> "该地点周围没有线路".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
		assertEquals("该地点周围没有线路", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
		assertFalse(AppUtil.progressDialog.isShowing());
	}
}
