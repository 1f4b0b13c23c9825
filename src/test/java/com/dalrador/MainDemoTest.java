package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.GeoPoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class MainDemoTest {

	@Before
	public void setUp() throws Exception {
		AppHost.storage(RuntimeEnvironment.getApplication());
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
	}

	@After
	public void tearDown() {
		backend.Backend.stop();
		System.clearProperty("stub.location");
	}

	/** As the home grid's tile 7 starts it, with no extras. */
	private Main_demo open() {
		return Robolectric.buildActivity(Main_demo.class, new Intent(RuntimeEnvironment.getApplication(), Main_demo.class)).setup().get();
	}

	private Intent next(Main_demo map, long waitMs) throws Exception {
		return AppHost.nextStarted(map, waitMs);
	}

	private void pick(int row) {
		shadowOf(ShadowAlertDialog.getLatestAlertDialog().getListView()).performItemClick(row);
		ShadowLooper.idleMainLooper();
	}

	/** Opened at 天津站 with the login screen's start taken; a keyword search opens its list and draws the places. */
	private Main_demo searched(String keyword) throws Exception {
		System.setProperty("stub.location", "39.1365,117.2103");
		Main_demo map = open();
		next(map, 2000);
		((EditText) map.findViewById(R.id.main_edittext)).setText(keyword);
		map.findViewById(R.id.main_button_a).performClick();
		assertEquals(PoiButton.class.getName(), next(map, 2000).getComponent().getClassName());
		return map;
	}

	@Test
	public void withoutASavedLoginTheLoginScreenOpens() throws Exception {
		Main_demo map = open();
		assertEquals(Zcdl.class.getName(), next(map, 2000).getComponent().getClassName());
	}

	@Test
	public void aKeywordSearchListsThePlacesAndTheTrafficLayerIsSaved() throws Exception {
		Main_demo map = open();
		next(map, 2000);
		((EditText) map.findViewById(R.id.main_edittext)).setText("银行");
		map.findViewById(R.id.main_button_a).performClick();
		ShadowLooper.idleMainLooper();
		Intent list = shadowOf(map).getNextStartedActivityForResult().intent;
		assertEquals(PoiButton.class.getName(), list.getComponent().getClassName());
		assertTrue(((ArrayList) list.getSerializableExtra("can")).size() > 0);

		map.findViewById(R.id.main_button_c).performClick();
		assertTrue(new File(map.getFilesDir(), "file_trafficshow").exists());
		map.findViewById(R.id.main_button_c).performClick();
		assertTrue(!new File(map.getFilesDir(), "file_trafficshow").exists());
	}

	@Test
	public void aSavedPlaceIsListedAndAPickedPointOpensTheReport() throws Exception {
		Main_demo map = open();
		next(map, 2000);
		map.mapController.setCenter(new GeoPoint(39120000, 117200000));
		// menu "我的位置" → "地图取点" → confirm → name it → save
		map.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(0, KeyEvent.KEYCODE_MENU));
		new MapMenuActionListener(map).onItemSelected(0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog().getListView()).performItemClick(0);
		map.confirmButton.performClick();
		AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) save.findViewById(R.id.writePlace)).setText("家");
		save.findViewById(R.id.saveplace1).performClick();
		assertEquals("ljnl|39120000|117200000|家|无标记电话+", AppUtil.readItem(map));

		new MapMenuActionListener(map).onItemSelected(1);
		map.confirmButton.performClick();
		Intent report = next(map, 2000);
		assertEquals(Fxlk.class.getName(), report.getComponent().getClassName());
		assertEquals(39120000, report.getIntExtra("latitude", 0));
		assertTrue(report.getStringExtra("address").length() > 0);
	}

	@Test
	public void busStopsAndCategoryPlacesAroundMeAreListed() throws Exception {
		System.setProperty("stub.location", "39.1365,117.2103");
		Main_demo map = open();
		next(map, 2000);
		map.findViewById(R.id.imageButton2).performClick();
		pick(5);
		Intent stops = shadowOf(map).getNextStartedActivityForResult().intent;
		assertEquals(PoiButton.class.getName(), stops.getComponent().getClassName());
		assertEquals("天津站", ((HashMap) ((ArrayList) stops.getSerializableExtra("can")).get(0)).get("name"));
		// 生活 → 银行, within 3000 m
		map.findViewById(R.id.imageButton2).performClick();
		pick(3);
		pick(0);
		Intent banks = shadowOf(map).getNextStartedActivityForResult().intent;
		assertEquals("中国银行南开支行", ((HashMap) ((ArrayList) banks.getSerializableExtra("can")).get(0)).get("name"));
	}

	@Test
	public void aDrivingRouteBetweenMyLocationAndASavedPlaceSwapsItsEndsAndOpensTheRouteScreen() throws Exception {
		FileOutputStream saved = RuntimeEnvironment.getApplication().openFileOutput("Myplace", Context.MODE_PRIVATE);
		saved.write("ljnl|39149400|117189800|家|无标记电话+".getBytes()); // 鼓楼 on the Baidu map
		saved.close();
		System.setProperty("stub.location", "39.1365,117.2103");
		Main_demo map = open();
		next(map, 2000);
		map.findViewById(R.id.searchroute_butt).performClick();
		map.fromClearButton.performClick();
		pick(0);
		map.toClearButton.performClick();
		pick(1);
		pick(0);
		assertEquals("我的位置", map.fromCompletion.getText().toString());
		assertEquals("天津市南开区城厢中路", map.toCompletion.getText().toString());
		map.swapButton.performClick();
		map.fromCompletion.getRootView().findViewById(R.id.search_button).performClick();
		Intent drive = next(map, 2000);
		assertEquals(Text.class.getName(), drive.getComponent().getClassName());
		assertEquals(2, drive.getIntExtra("biaoshi", 0));
		assertEquals("天津市南开区城厢中路", drive.getStringExtra("info_f"));
		assertEquals("我的位置", drive.getStringExtra("info_t"));
		assertEquals(39.1494, drive.getDoubleExtra("From_J", 0), 1e-6);
		assertEquals(map.locationManager.getLocationInfo().getLatitude(), drive.getDoubleExtra("From_W", 0), 1e-6);
	}

	@Test
	public void locatesMeAndFollowsMeInGpsMode() throws Exception {
		System.setProperty("stub.location", "39.1365,117.2103,1.236");
		Main_demo map = open();
		next(map, 2000);
		map.findViewById(R.id.bottomback).performClick();
		GeoPoint me = map.mapView.getMapCenter();
		assertEquals((int) (map.locationManager.getLocationInfo().getLatitude() * 1E6), me.getLatitudeE6());
		assertTrue(map.mapView.getOverlays().contains(map.myLocationOverlay));

		map.mapController.setCenter(new GeoPoint(39000000, 117000000));
		map.findViewById(R.id.main_mylocationGPS).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		long end = System.currentTimeMillis() + 3000;
		while ((map.compassView.getVisibility() != View.VISIBLE || map.statusText.length() == 0) && System.currentTimeMillis() < end) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(20);
		}
		assertEquals("行走速度\t1.24m/s", map.statusText.getText().toString()); // the device's speed
		assertTrue(map.followToggle.isChecked());
		assertEquals(me.getLatitudeE6(), map.mapView.getMapCenter().getLatitudeE6(), 1);
	}

	@Test
	public void aTappedPlaceListsTheStopsAroundIt() throws Exception {
		backend.Backend.start();
		Main_demo map = searched("医科大学");
		map.poiOverlay.onTap(0);
		assertEquals("天津医科大学总医院", ((TextView) map.infoPopup.findViewById(R.id.popuptext)).getText().toString());
		map.infoPopup.findViewById(R.id.ergodic).performClick();
		pick(0);
		Intent stops = next(map, 2000);
		assertEquals(MyPoiButton.class.getName(), stops.getComponent().getClassName());
		// the stop picked from that list shows its own bubble, not the searched place at its row
		String stop = (String) ((HashMap) map.nearbyStations.get(0)).get("name");
		shadowOf(map).receiveResult(stops, Activity.RESULT_OK, new Intent().putExtra("name", stop));
		assertEquals(stop, ((TextView) map.infoPopup.findViewById(R.id.popuptext)).getText().toString());
	}

	@Test
	public void theResultListReopens() throws Exception {
		Main_demo map = searched("银行");
		map.findViewById(R.id.imageButton4).performClick();
		Intent again = next(map, 2000);
		assertEquals(PoiButton.class.getName(), again.getComponent().getClassName());
		assertEquals(map.nearbyStations, again.getSerializableExtra("can"));
	}

	@Test
	public void aTappedPlaceGivesABusRouteFromMyLocation() throws Exception {
		Main_demo map = searched("医科大学");
		// both ends are Baidu points already: from my location at 天津站 to the hospital by 鞍山道, on 1路
		map.poiOverlay.onTap(0);
		map.infoPopup.findViewById(R.id.category).performClick();
		AlertDialog route = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("我的位置", map.fromCompletion.getText().toString());
		route.findViewById(R.id.ImageButton04).performClick();
		Intent bus = next(map, 2000);
		assertEquals(ViewtestActivity.class.getName(), bus.getComponent().getClassName());
		assertEquals("天津医科大学总医院", bus.getStringExtra("info_t"));
		assertTrue(Map_zdcx.endRouteResult.getNumPlan() > 0);
	}

	@Test
	public void theTrafficReportsNearAPointAreDrawn() throws Exception {
		backend.Backend.start();
		Main_demo map = open();
		next(map, 2000);
		assertEquals(AppUtil.readMapLatitude(map), map.mapView.getMapCenter().getLatitudeE6() / 1E6, 0.1); // the config's city
		map.mapController.setCenter(new GeoPoint(39121000, 117201000));
		new MapMenuActionListener(map).onItemSelected(2);
		final ArrayList shown = map.nearbyStations;
		map.confirmButton.performClick();
		MapZdcxTest.waitFor(() -> map.nearbyStations != shown);
		boolean seeded = false;
		for (Object near : map.nearbyStations)
			seeded |= "滨江道路口拥堵".equals(((HashMap) near).get("phone"));
		assertTrue(seeded);
		assertTrue(map.mapView.getOverlays().get(0) instanceof AccidentOverItemT);
	}
}
