package com.dalrador;

import static com.dalrador.CljkTest.settle;
import static com.dalrador.CljkTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import backend.Backend;

/** The live vehicle map on both map stand-ins: MapCljk (Baidu) and MapCljk_GaoDe (AMap). */
@RunWith(RobolectricTestRunner.class)
public class MapCljkTest {

	Application app;
	ActivityController<? extends Activity> screen;

	@Before
	public void start() throws Exception {
		app = CljkTest.loggedIn();
	}

	@After
	public void stop() {
		// the screen leaves: its polling thread ends
		screen.pause();
		Backend.stop();
	}

	/** As Cljk's map button starts it, for vehicle 津A10101 of line 1路 (101). */
	<T extends Activity> T open(Class<T> screen) {
		return open(screen, "津A10101", "101");
	}

	<T extends Activity> T open(Class<T> screen, String car, String line) {
		Intent intent = new Intent(app, screen).putExtra("car", car).putExtra("strLineNo", line)
				.putExtra("username", "dispatcher1")
				.putStringArrayListExtra("list1", new ArrayList<String>(Arrays.asList("请选择线路", "1路", "5路")))
				.putStringArrayListExtra("list4", new ArrayList<String>(Arrays.asList("请选择线路", "101", "105")));
		ActivityController<T> started = Robolectric.buildActivity(screen, intent).setup();
		this.screen = started;
		return started.get();
	}

	static void select(Activity screen, int spinner, int position) {
		((Spinner) screen.findViewById(spinner)).setSelection(position);
	}

	static void tap(View map, Point at) {
		long t = SystemClock.uptimeMillis();
		map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y - 5, 0));
		map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, at.x, at.y - 5, 0));
	}

	Intent started() throws Exception {
		Intent[] started = new Intent[1];
		waitFor(() -> started[0] != null || (started[0] = shadowOf(app).getNextStartedActivity()) != null);
		return started[0];
	}

	@Test
	public void baiduTracksAddsAndSwitchesVehicles() throws Exception {
		MapCljk map = open(MapCljk.class);
		waitFor(() -> map.carList.size() == 1);
		assertEquals("津A10101", map.carList.get(0).get("name"));
		assertEquals(2, map.mapView.getOverlays().size());
		assertEquals(map.carList.get(0).get("point"), map.mapView.getMapCenter());

		// 5路 (105): 津A10502 is at a stop (flag 0), so it can be tracked
		select(map, R.id.mapcljksp1, 2);
		waitFor(() -> map.carNames.size() == 3);
		settle();
		assertEquals(Arrays.asList("请选择车辆", "津A10501", "津A10502"), map.carNames);
		select(map, R.id.mapcljksp2, 2);
		waitFor(() -> "津A10502".equals(map.startText));
		map.findViewById(R.id.mapcljkbtn1).performClick();
		assertEquals("津A10101$津A10502", map.carPlate);
		waitFor(() -> map.carList.size() == 2);
		assertEquals("津A10502", map.carList.get(1).get("name"));
		map.findViewById(R.id.mapcljkbtn1).performClick();
		assertEquals("已有", ShadowToast.getTextOfLatestToast());

		map.findViewById(R.id.mapcljkbtn2).performClick();
		assertEquals("津A10502", map.carPlate);
		assertEquals(1, map.carLineMap.size());
		waitFor(() -> map.carList.size() == 1 && "津A10502".equals(map.carList.get(0).get("name")));

		screen.pause();
		Backend.stop(); // no vehicle answers: the map shows the config's city
		MapCljk alone = open(MapCljk.class);
		assertEquals(AppUtil.readMapLatitude(alone), alone.mapView.getMapCenter().getLatitudeE6() / 1E6, 0.01);
	}

	/** 辽C20203's data moves it a step (at a stop, past it) every 2 s: a poll two steps later shows its marker elsewhere. */
	@Test
	public void baiduTrackedVehicleMovesAsItsDataSays() throws Exception {
		MapCljk map = open(MapCljk.class, "辽C20203", "202");
		waitFor(() -> map.carList.size() == 1);
		String first = where(map);
		Thread.sleep(4100); // two steps: one step from the terminal may turn it there, on the same spot
		map.refreshThread.interrupt();
		waitFor(() -> !first.equals(where(map)));
		assertEquals(2, map.mapView.getOverlays().size());
	}

	static String where(MapCljk map) {
		com.baidu.mapapi.GeoPoint at = (com.baidu.mapapi.GeoPoint) map.carList.get(0).get("point");
		return at.getLatitudeE6() + "," + at.getLongitudeE6();
	}

	@Test
	public void baiduTrackedSetHoldsTenVehicles() throws Exception {
		MapCljk map = open(MapCljk.class);
		select(map, R.id.mapcljksp1, 2);
		waitFor(() -> map.carNames.size() == 3);
		settle();
		select(map, R.id.mapcljksp2, 2);
		waitFor(() -> "津A10502".equals(map.startText));
		for (int i = 0; map.carLineMap.size() < 10; i++) map.carLineMap.put("车" + i, "101");
		map.findViewById(R.id.mapcljkbtn1).performClick();
		assertEquals("已满", ShadowToast.getTextOfLatestToast());
		assertEquals("津A10101", map.carPlate);
	}

	@Test
	public void baiduTappedVehiclePlaysItsVideo() throws Exception {
		MapCljk map = open(MapCljk.class);
		waitFor(() -> map.carList.size() == 1);
		tap(map.mapView, map.mapView.getProjection().toPixels((com.baidu.mapapi.GeoPoint) map.carList.get(0).get("point"), null));
		assertEquals(View.VISIBLE, map.bubbleView.getVisibility());
		map.bubbleView.findViewById(R.id.popup_btn_detail_sxc).performClick();
		Intent video = started();
		assertEquals(ZdMediaPlayerActivity.class.getName(), video.getComponent().getClassName());
		assertEquals("v10101", video.getStringExtra("videoname"));
		assertEquals("4", video.getStringExtra("videonum"));
	}

	@Test
	public void baiduTappedVehicleShowsItsDetailsAndPhonesTheDispatcher() throws Exception {
		MapCljk map = open(MapCljk.class);
		waitFor(() -> map.carList.size() == 1);
		tap(map.mapView, map.mapView.getProjection().toPixels((com.baidu.mapapi.GeoPoint) map.carList.get(0).get("point"), null));
		map.bubbleView.findViewById(R.id.popup_btn_nav_sxc).performClick();
		Dialog details = dialogWith(R.id.layout_map_diag_titlesxc);
		assertEquals("津A10101", text(details, R.id.layout_map_diag_titlesxc));
		assertEquals("王建国", text(details, R.id.layout_map_diag_titlejssxc));
		assertEquals("", text(details, R.id.layout_map_diag_titleltsxc)); // under way
		assertEquals("06:00-22:30", text(details, R.id.layout_map_diag_titlezdsxc));
		select(map, R.id.mapcljksp1, 2); // 5路 in the drawer: the call still dials 津A10101's 1路
		waitFor(() -> map.carNames.size() == 3);
		details.findViewById(R.id.btbus_callsxc).performClick();
		Intent call = started();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:02223100101", call.getDataString());
	}

	/** The account logged in on another device: the next position poll answers "false". */
	@Test
	public void baiduLoginElsewhereSendsTheUserToLogIn() throws Exception {
		MapCljk map = open(MapCljk.class);
		waitFor(() -> map.carList.size() == 1);
		CljkTest.logInElsewhere();
		map.refreshThread.interrupt();
		Intent relogin = started();
		assertEquals(Zcdl.class.getName(), relogin.getComponent().getClassName());
		assertEquals("你的账号再另一地点登录\n请重新登录", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void amapTracksAddsAndSwitchesVehicles() throws Exception {
		MapCljk_GaoDe map = open(MapCljk_GaoDe.class);
		waitFor(() -> map.pathNames.size() == 1);
		assertEquals("津A10101", map.pathNames.get(0).get("name"));
		assertEquals(2, map.mapView.i().size());

		select(map, R.id.carSpinner, 2);
		waitFor(() -> map.pointNames.size() == 3);
		settle();
		select(map, R.id.pointSpinner, 2);
		waitFor(() -> "津A10502".equals(map.carName));
		map.findViewById(R.id.backButton).performClick();
		assertEquals("津A10101$津A10502", map.carId);
		waitFor(() -> map.pathNames.size() == 2);

		map.findViewById(R.id.queryButton).performClick();
		assertEquals("津A10502", map.carId);
		waitFor(() -> map.pathNames.size() == 1 && "津A10502".equals(map.pathNames.get(0).get("name")));

		screen.pause();
		Backend.stop(); // no vehicle answers: the map shows the config's city
		MapCljk_GaoDe alone = open(MapCljk_GaoDe.class);
		assertEquals(AppUtil.readMapLatitude(alone), alone.mapView.g().b() / 1E6, 0.01);
	}

	@Test
	public void amapTappedVehiclePlaysItsVideoOrShowsItsDetails() throws Exception {
		MapCljk_GaoDe map = open(MapCljk_GaoDe.class);
		waitFor(() -> map.pathNames.size() == 1);
		Point at = map.mapView.m().a(map.centerPoint, null);
		tap(map.mapView, at);
		assertEquals(View.VISIBLE, map.infoView.getVisibility());
		map.infoView.findViewById(R.id.unfoldBusNumberPop).performClick();
		Intent video = started();
		assertEquals(ZdMediaPlayerActivity.class.getName(), video.getComponent().getClassName());
		assertEquals("v10101", video.getStringExtra("videoname"));
		assertEquals("4", video.getStringExtra("videonum"));

		tap(map.mapView, at);
		map.infoView.findViewById(R.id.fileIcon).performClick();
		Dialog details = dialogWith(R.id.stationName);
		assertEquals("津A10101", text(details, R.id.stationName));
		assertEquals("", text(details, R.id.pointDir)); // under way
		assertEquals("06:00-22:30", text(details, R.id.pointEnd));
		assertEquals("票价1元", text(details, R.id.status));
		select(map, R.id.carSpinner, 2);
		waitFor(() -> map.pointNames.size() == 3);
		details.findViewById(R.id.callBtn).performClick();
		assertEquals("tel:02223100101", started().getDataString());
	}

	static Dialog dialogWith(int view) throws Exception {
		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(view) != null);
		return ShadowDialog.getLatestDialog();
	}

	static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}
}
