package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import com.baidu.mapapi.CoordinateConvert;
import com.baidu.mapapi.GeoPoint;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapZdcxTest {

	@Before
	public void setUp() throws Exception {
		backend.Backend.start();
	}

	@After
	public void tearDown() {
		backend.Backend.stop();
		System.clearProperty("stub.location");
	}

	/** As tile 5 of the home grid starts it for a city that is not the AMap one: no extras. */
	static Map_zdcx open() {
		return Robolectric.buildActivity(Map_zdcx.class, new Intent(RuntimeEnvironment.getApplication(), Map_zdcx.class)).setup().get();
	}

	/** A finger held on the map at a WGS84 point until the long press fires, then its answers. */
	static void longPress(Map_zdcx map, double lat, double lng) {
		GeoPoint at = CoordinateConvert.bundleDecode(CoordinateConvert.fromWgs84ToBaidu(new GeoPoint((int) (lat * 1E6), (int) (lng * 1E6))));
		Point p = map.mapView.getProjection().toPixels(at, null);
		map.mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
		ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
		map.mapView.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, p.x, p.y, 0));
		ShadowLooper.idleMainLooper();
	}

	static void choose(int item) {
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void aLongPressNamesThePlaceAndItsBusStopsListThenShowOnTheMap() throws Exception {
		Map_zdcx map = open();
		assertEquals(AppUtil.readMapLatitude(map), map.mapView.getMapCenter().getLatitudeE6() / 1E6, 0.1); // the config's city
		longPress(map, 39.1365, 117.2103);
		assertEquals("天津市河北区新纬路1号", ((TextView) Map_zdcx.infoPopupView.findViewById(R.id.address)).getText().toString());

		Map_zdcx.infoPopupView.findViewById(R.id.start_route_button).performClick();
		choose(0); // 公交查询: the stops near the point from the backend (231)
		waitFor(() -> shadowOf(map).peekNextStartedActivityForResult() != null);
		Intent list = shadowOf(map).getNextStartedActivityForResult().intent;
		assertEquals(MyPoiButton.class.getName(), list.getComponent().getClassName());
		assertEquals(2, list.getIntExtra("biaodian", 0));
		ArrayList stops = (ArrayList) list.getSerializableExtra("can");
		assertTrue(stops.size() > 0);

		MyPoiButton button = Robolectric.buildActivity(MyPoiButton.class, list).setup().get();
		button.gd.performItemClick(button.gd.getChildAt(0), 0, 0);
		assertTrue(button.isFinishing());
		Intent pick = shadowOf(button).getResultIntent();
		assertEquals(((HashMap) stops.get(0)).get("name"), pick.getStringExtra("name"));

		shadowOf(map).receiveResult(list, Activity.RESULT_OK, pick);
		// The page of stops, then the picked one's star.
		assertEquals(2, map.mapView.getOverlays().size());
		assertEquals(stops.size(), ((PoiItemOverlay) map.mapView.getOverlays().get(0)).size());
	}

	@Test
	public void theStopListModeOpensTheLinesThroughAStopAndBackReturnsToTheMap() throws Exception {
		Map_zdcx map = open();
		longPress(map, 39.1365, 117.2103);
		Map_zdcx.infoPopupView.findViewById(R.id.start_route_button).performClick();
		choose(0);
		waitFor(() -> shadowOf(map).peekNextStartedActivityForResult() != null);
		Intent list = shadowOf(map).getNextStartedActivityForResult().intent;
		shadowOf(map).clearNextStartedActivities();

		MyPoiButton button = Robolectric.buildActivity(MyPoiButton.class, list).setup().get();
		button.checkbutton1.performClick();
		button.gd.performItemClick(button.gd.getChildAt(0), 0, 0);
		Intent lines = shadowOf(button).getNextStartedActivity();
		assertEquals(Xlxq.class.getName(), lines.getComponent().getClassName());
		assertEquals(((HashMap) ((ArrayList) list.getSerializableExtra("can")).get(0)).get("address"), lines.getStringExtra("address"));
		assertEquals(5, lines.getIntExtra("biaoji", 0));

		// Xlxq's Back hands biaoji 5 on; MyPoiButton's Back then opens the map again.
		button.getIntent().putExtra("biaoji", 5);
		button.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(Map_zdcx.class.getName(), shadowOf(button).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void nearbyPlacesOfACategoryOpenTheirListAndTheMapButtonReopensIt() throws Exception {
		Map_zdcx map = open();
		longPress(map, 39.1365, 117.2103);
		Map_zdcx.infoPopupView.findViewById(R.id.start_route_button).performClick();
		choose(1); // 餐饮
		choose(4); // 酒店
		Intent list = shadowOf(map).getNextStartedActivityForResult().intent;
		assertEquals(PoiButton.class.getName(), list.getComponent().getClassName());
		ArrayList places = (ArrayList) list.getSerializableExtra("can");
		assertEquals("天津站前宾馆", ((HashMap) places.get(0)).get("name"));

		shadowOf(map).clearNextStartedActivities();
		map.backButton.performClick();
		Intent again = shadowOf(map).getNextStartedActivityForResult().intent;
		assertEquals(PoiButton.class.getName(), again.getComponent().getClassName());
		assertEquals(places, again.getSerializableExtra("can"));
	}

	@Test
	public void aBusRouteFromMyLocationToThePointOpensThePlans() throws Exception {
		System.setProperty("stub.location", "39.1424,117.1773"); // 鼓楼; both ends are Baidu points already, joined by 1路
		Map_zdcx.startRouteResult = null;
		Map_zdcx map = open();
		longPress(map, 39.1365, 117.2103); // 天津站
		Map_zdcx.infoPopupView.findViewById(R.id.info_close_button).performClick();
		assertEquals("我的位置", map.startInput.getText().toString());
		assertEquals(((TextView) Map_zdcx.infoPopupView.findViewById(R.id.address)).getText().toString(), map.endInput.getText().toString());

		ShadowAlertDialog.getLatestDialog().findViewById(R.id.search_route_button).performClick();
		ShadowLooper.idleMainLooper();
		Intent plans = shadowOf(map).getNextStartedActivity();
		assertEquals(ViewtestActivity.class.getName(), plans.getComponent().getClassName());
		assertEquals("我的位置", plans.getStringExtra("info_f"));
		assertEquals(map.startLatitude, plans.getDoubleExtra("from_J", 0), 0);
		assertTrue(Map_zdcx.startRouteResult != null && Map_zdcx.endRouteResult != null);
	}

	@Test
	public void aPointWithoutStopsSaysSoAndBackGoesHome() throws Exception {
		Map_zdcx map = open();
		longPress(map, 20.0, 100.0);
		Map_zdcx.infoPopupView.findViewById(R.id.start_route_button).performClick();
		choose(0);
		waitFor(() -> !AppUtil.progressDialog.isShowing());
		assertNull(shadowOf(map).getNextStartedActivityForResult());
		assertEquals("该地点周围没有线路", ShadowToast.getTextOfLatestToast());

		map.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Intent home = shadowOf(map).getNextStartedActivity();
		assertEquals(GirdViewStart.class.getName(), home.getComponent().getClassName());
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(map.isFinishing());
	}

	/** The AMap map, as tile 5 starts it for the AMap city (天津), long-pressed at 天津站 until its address shows. */
	static Map_zdcx_GaoDe openAMapAndLongPress() throws Exception {
		Map_zdcx_GaoDe map = Robolectric.buildActivity(Map_zdcx_GaoDe.class, new Intent(RuntimeEnvironment.getApplication(), Map_zdcx_GaoDe.class)).setup().get();
		Point p = map.mapView.m().a(new com.amap.mapapi.core.GeoPoint(39136500, 117210300), null);
		map.mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
		ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
		map.mapView.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, p.x, p.y, 0));
		waitFor(() -> map.textView1.length() > 0);
		return map;
	}

	/** Idles the main looper until a background thread's answer has arrived (3 s at most). */
	static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
		for (long end = System.currentTimeMillis() + 3000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20))
			ShadowLooper.idleMainLooper();
	}

	/** J51 and J52 on the AMap map. */
	@Test
	public void onTheAMapALongPressNamesThePlaceAndItsBusStopsListThenShowOnTheMap() throws Exception {
		Map_zdcx_GaoDe map = openAMapAndLongPress();
		assertEquals("天津市河北区天津站", map.textView1.getText().toString());

		Map_zdcx_GaoDe.poiLocationView.findViewById(R.id.get_bus_map_poi1).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 公交查询: the stops near the point (231)
		waitFor(() -> shadowOf(map).peekNextStartedActivityForResult() != null);
		Intent list = shadowOf(map).getNextStartedActivityForResult().intent;
		assertEquals(MyPoiButton.class.getName(), list.getComponent().getClassName());
		ArrayList stops = (ArrayList) list.getSerializableExtra("can");
		assertEquals("天津站", ((HashMap) stops.get(0)).get("name"));

		MyPoiButton button = Robolectric.buildActivity(MyPoiButton.class, list).setup().get();
		button.gd.performItemClick(button.gd.getChildAt(0), 0, 0);
		shadowOf(map).receiveResult(list, Activity.RESULT_OK, shadowOf(button).getResultIntent());
		// The page of stops, then the picked one's star, on the map centred at it.
		assertEquals(2, map.mapView.i().size());
		assertEquals(39136000, map.mapView.g().b(), 100);
		assertEquals(117209800, map.mapView.g().a(), 100);
	}

	/** J53 and J55 on the AMap map. */
	@Test
	public void onTheAMapNearbyPlacesOfACategoryOpenTheirListAndTheListButtonReopensIt() throws Exception {
		Map_zdcx_GaoDe map = openAMapAndLongPress();
		Map_zdcx_GaoDe.poiLocationView.findViewById(R.id.get_bus_map_poi1).performClick();
		choose(1); // 餐饮
		choose(4); // 酒店: searched around the point on a thread
		waitFor(() -> shadowOf(map).peekNextStartedActivityForResult() != null);
		Intent list = shadowOf(map).getNextStartedActivityForResult().intent;
		assertEquals(PoiButton.class.getName(), list.getComponent().getClassName());
		ArrayList places = (ArrayList) list.getSerializableExtra("can");
		assertEquals("天津站前宾馆", ((HashMap) places.get(0)).get("name"));

		map.button1.performClick();
		Intent again = shadowOf(map).getNextStartedActivityForResult().intent;
		assertEquals(PoiButton.class.getName(), again.getComponent().getClassName());
		assertEquals(places, again.getSerializableExtra("can"));
	}

	/** J54 on the AMap map: from my location, then from a saved place, to the long-pressed point. */
	@Test
	public void onTheAMapABusRouteFromMyLocationOrASavedPlaceToThePointOpensThePlans() throws Exception {
		System.setProperty("stub.location", "39.1354,117.1648");
		java.io.FileOutputStream saved = RuntimeEnvironment.getApplication().openFileOutput("Myplace", 0);
		saved.write("ljnl|39142400|117177300|家|无标记电话+".getBytes());
		saved.close();
		Map_zdcx_GaoDe map = openAMapAndLongPress();
		Map_zdcx_GaoDe.poiLocationView.findViewById(R.id.get_bus_map_poi2).performClick();
		assertEquals("我的位置", map.actv1.getText().toString());
		assertEquals("天津市河北区天津站", map.actv2.getText().toString());

		ShadowAlertDialog.getLatestDialog().findViewById(R.id.dialog_search_bus).performClick();
		Intent plans = shadowOf(map).getNextStartedActivity();
		assertEquals(ViewtestActivity.class.getName(), plans.getComponent().getClassName());
		// ViewtestActivity builds its points from (from_J, to_J) and (from_W, to_W): latitude first
		assertEquals(39.1354, plans.getDoubleExtra("from_J", 0), 1e-6);
		assertEquals(117.1648, plans.getDoubleExtra("to_J", 0), 1e-6);
		assertEquals(39.1365, plans.getDoubleExtra("from_W", 0), 1e-4);
		assertEquals(117.2103, plans.getDoubleExtra("to_W", 0), 1e-4);

		ShadowAlertDialog.getLatestDialog().findViewById(R.id.main_dialog_openbutton).performClick();
		choose(1); // 我的收藏
		choose(0); // 家, named by its address
		waitFor(() -> !"我的位置".equals(map.actv1.getText().toString()));
		assertEquals("天津市南开区鼓楼", map.actv1.getText().toString());
		map.actv1.getRootView().findViewById(R.id.dialog_search_bus).performClick();
		plans = shadowOf(map).getNextStartedActivity();
		assertEquals(39.1424, plans.getDoubleExtra("from_J", 0), 1e-6);
		assertEquals(117.1773, plans.getDoubleExtra("to_J", 0), 1e-6);
		assertEquals(39.1365, plans.getDoubleExtra("from_W", 0), 1e-4);
	}
}
