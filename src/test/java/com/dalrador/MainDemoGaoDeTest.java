package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.mapapi.core.GeoPoint;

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
public class MainDemoGaoDeTest {

	@Before
	public void setUp() throws Exception {
		AppHost.storage(RuntimeEnvironment.getApplication());
		System.setProperty("stub.location", "39.1365,117.2103");
	}

	@After
	public void tearDown() {
		backend.Backend.stop();
		System.clearProperty("stub.location");
	}

	/** As the home grid's tile 7 starts it for an AMap city, with no extras. */
	private Main_demo_GaoDe open() {
		return Robolectric.buildActivity(Main_demo_GaoDe.class, new Intent(RuntimeEnvironment.getApplication(), Main_demo_GaoDe.class)).setup().get();
	}

	private Intent next(Main_demo_GaoDe map) throws Exception {
		return AppHost.nextStarted(map, 3000);
	}

	private void pick(int row) {
		shadowOf(ShadowAlertDialog.getLatestAlertDialog().getListView()).performItemClick(row);
		ShadowLooper.idleMainLooper();
	}

	private Main_demo_GaoDe searched(String keyword) throws Exception {
		Main_demo_GaoDe map = open();
		((EditText) map.findViewById(R.id.main_edittext)).setText(keyword);
		map.findViewById(R.id.main_button_a).performClick();
		Intent list = next(map);
		assertEquals(PoiButton.class.getName(), list.getComponent().getClassName());
		assertEquals(((ArrayList) list.getSerializableExtra("can")).size(), map.stationHistory.size());
		return map;
	}

	@Test
	public void aKeywordSearchListsAndDrawsThePlacesAndTheListReopens() throws Exception {
		Main_demo_GaoDe map = searched("天津");
		assertTrue(map.mapView.i().contains(map.poiOverlay));
		map.findViewById(R.id.imageButton4).performClick();
		assertEquals(PoiButton.class.getName(), next(map).getComponent().getClassName());
	}

	@Test
	public void aTappedPlaceOffersHotCategoriesAroundItAndABusRouteToIt() throws Exception {
		Main_demo_GaoDe map = searched("鼓楼");
		map.poiOverlay.b(0);
		assertEquals("鼓楼", ((TextView) map.infoBubbleView.findViewById(R.id.popuptext)).getText().toString());
		// 热门分类 → 生活 → 银行, around the place
		map.infoBubbleView.findViewById(R.id.ergodic).performClick();
		pick(4);
		pick(0);
		Intent around = next(map);
		assertEquals(MyPoiButton.class.getName(), around.getComponent().getClassName());
		assertEquals("中国银行南开支行", ((HashMap) map.nearbyResults.get(0)).get("name"));

		map.poiOverlay.b(0);
		map.infoBubbleView.findViewById(R.id.category).performClick();
		AlertDialog route = ShadowAlertDialog.getLatestAlertDialog();
		route.findViewById(R.id.dialog_search_bus).performClick();
		Intent bus = next(map);
		assertEquals(ViewtestActivity.class.getName(), bus.getComponent().getClassName());
		assertEquals("我的位置", bus.getStringExtra("info_f"));
		assertEquals("鼓楼", bus.getStringExtra("info_t"));
		// ViewtestActivity builds its points from (from_J, to_J) and (from_W, to_W): latitude first
		assertEquals(39.1365, bus.getDoubleExtra("from_J", 0), 1e-6);
		assertEquals(117.2103, bus.getDoubleExtra("to_J", 0), 1e-6);
		assertEquals(39.1424, bus.getDoubleExtra("from_W", 0), 1e-6);
		assertEquals(117.1773, bus.getDoubleExtra("to_W", 0), 1e-6);
		// a bank picked from the list around it shows its own bubble, not the searched place at its row
		shadowOf(map).receiveResult(around, Activity.RESULT_OK, new Intent().putExtra("name", "中国银行南开支行"));
		assertEquals("中国银行南开支行", ((TextView) map.infoBubbleView.findViewById(R.id.popuptext)).getText().toString());
	}

	@Test
	public void aRouteFromMyLocationToASavedPlaceOpensTheRouteScreen() throws Exception {
		FileOutputStream saved = RuntimeEnvironment.getApplication().openFileOutput("Myplace", Context.MODE_PRIVATE);
		saved.write("ljnl|39142400|117177300|家|无标记电话+".getBytes());
		saved.close();
		Main_demo_GaoDe map = open();
		map.findViewById(R.id.searchroute_butt).performClick();
		map.showFavoriteDialog(0);
		pick(0);
		map.showFavoriteDialog(1);
		pick(1);
		pick(0);
		long end = System.currentTimeMillis() + 3000;
		while (map.toEdit.getText().length() == 0 && System.currentTimeMillis() < end) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(20);
		}
		assertEquals("我的位置", map.fromEdit.getText().toString());
		assertEquals("天津市南开区鼓楼", map.toEdit.getText().toString());
		map.fromEdit.getRootView().findViewById(R.id.ImageButton03).performClick();
		Intent walk = next(map);
		assertEquals(Text_GaoDe.class.getName(), walk.getComponent().getClassName());
		assertEquals(3, walk.getIntExtra("biaoshi", 0));
		assertEquals(39.1365, walk.getDoubleExtra("From_J", 0), 1e-6);
		assertEquals(117.2103, walk.getDoubleExtra("To_J", 0), 1e-6);
		assertEquals(39.1424, walk.getDoubleExtra("From_W", 0), 1e-6);
		assertEquals(117.1773, walk.getDoubleExtra("To_W", 0), 1e-6);
	}

	@Test
	public void aRouteWithoutADestinationLeavesNoProgressShowing() throws Exception {
		Main_demo_GaoDe map = open();
		map.findViewById(R.id.searchroute_butt).performClick();
		map.showFavoriteDialog(0);
		pick(0);
		assertEquals("我的位置", map.fromEdit.getText().toString());
		map.fromEdit.getRootView().findViewById(R.id.ImageButton03).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(AppUtil.progressDialog == null || !AppUtil.progressDialog.isShowing());
	}

	@Test
	public void locatesFollowsWithSpeedAndSavesTheTrafficLayer() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
		Main_demo_GaoDe map = open();
		map.findViewById(R.id.bottomback).performClick();
		assertEquals(39136500, map.mapView.g().b());
		assertTrue(map.mapView.i().contains(map.locationOverlay));

		map.findViewById(R.id.main_mylocationGPS).performClick();
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(39.14);
		fix.setLongitude(117.18);
		fix.setSpeed(1.236f);
		fix.setTime(System.currentTimeMillis());
		shadowOf((LocationManager) map.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		long end = System.currentTimeMillis() + 3000;
		while (map.statusText.getText().length() == 0 && System.currentTimeMillis() < end) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(20);
		}
		assertEquals("行走速度\t1.24m/s", map.statusText.getText().toString());
		assertEquals(39140000, map.mapView.g().b());

		map.findViewById(R.id.main_button_c).performClick();
		assertTrue(new File(map.getFilesDir(), "file_trafficshow").exists());
		map.findViewById(R.id.main_button_c).performClick();
		assertTrue(!new File(map.getFilesDir(), "file_trafficshow").exists());
	}

	@Test
	public void aPickedPointOpensTheReportAndTheReportsNearItAreDrawn() throws Exception {
		backend.Backend.start();
		Main_demo_GaoDe map = open();
		assertEquals(AppUtil.readMapLatitude(map), map.mapView.g().b() / 1E6, 0.1); // the config's city
		map.mapView.h().a(new GeoPoint(39121000, 117201000));
		new MenuActionListener(map).onItemSelected(0);
		map.confirmButton.performClick();
		Intent report = next(map);
		assertEquals(Fxlk.class.getName(), report.getComponent().getClassName());
		assertEquals(39121000, report.getIntExtra("latitude", 0));
		assertEquals(117201000, report.getIntExtra("longtitude", 0));
		assertTrue(report.getStringExtra("address").startsWith("天津市"));

		new MenuActionListener(map).onItemSelected(1);
		map.confirmButton.performClick();
		MapZdcxTest.waitFor(() -> map.nearbyResults != null);
		boolean seeded = false;
		for (Object near : map.nearbyResults)
			seeded |= "滨江道路口拥堵".equals(((HashMap) near).get("phone"));
		assertTrue(seeded);
		assertEquals(1, map.mapView.i().size());
	}
}
