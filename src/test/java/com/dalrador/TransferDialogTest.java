package com.dalrador;

import static com.dalrador.MenuItemClickListenerTest.home;
import static com.dalrador.MenuItemClickListenerTest.screen;
import static com.dalrador.MenuItemClickListenerTest.started;
import static com.dalrador.MenuItemClickListenerTest.tap;
import static com.dalrador.MenuItemClickListenerTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;

import com.baidu.mapapi.CoordinateConvert;
import com.baidu.mapapi.GeoPoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** J3, tile 1: a bus transfer between two places, through the AMap path (天津) or the Baidu path (other cities). */
@RunWith(RobolectricTestRunner.class)
public class TransferDialogTest {

	@Before
	public void setUp() throws Exception {
		Backend.start();
	}

	@After
	public void tearDown() {
		Backend.stop();
		System.clearProperty("stub.location");
	}

	/** Types a place and picks the first of the server's suggestions. */
	static void type(AutoCompleteTextView input, String text) throws Exception {
		input.setText(text);
		shadowOf(Looper.getMainLooper()).idle();
		ChooseStationTest.waitFor(() -> input.getOnItemClickListener() != null);
		input.getOnItemClickListener().onItemClick(null, null, 0, 0);
	}

	static void choose(int item) {
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void amapPathFromATypedPlaceToASavedOne() throws Exception {
		write("Myplace", "ljnl|39142400|117177300|鼓楼|无标记电话+");
		GirdViewStart home = home("天津");
		tap(home, 1);
		Dialog dialog = ShadowDialog.getLatestDialog();
		type(home.startInput, "天津站");
		home.routeButton.performClick(); // the end: 我的收藏, the first saved place, its address looked up
		choose(1);
		choose(0);
		for (long end = System.currentTimeMillis() + 3000; home.endInput.length() == 0 && System.currentTimeMillis() < end; Thread.sleep(20))
			shadowOf(Looper.getMainLooper()).idle();
		assertEquals("天津市南开区鼓楼", home.endInput.getText().toString());
		dialog.findViewById(R.id.ok).performClick();
		Intent plans = shadowOf(home).getNextStartedActivity();
		assertEquals("ViewtestActivity", screen(plans));
		assertEquals(39.1360, plans.getDoubleExtra("from_J", 0), 1E-5);
		assertEquals(117.2098, plans.getDoubleExtra("to_J", 0), 1E-5);
		assertEquals(39.1424, plans.getDoubleExtra("from_W", 0), 1E-6);
		assertEquals(117.1773, plans.getDoubleExtra("to_W", 0), 1E-6);
		assertEquals("天津站", plans.getStringExtra("info_f"));
		assertEquals("天津市南开区鼓楼", plans.getStringExtra("info_t"));
	}

	@Test
	public void baiduPathSwapsTheEndsAndSearchesTheTransitTwice() throws Exception {
		GirdViewStart home = home("鞍山");
		tap(home, 1);
		Dialog dialog = ShadowDialog.getLatestDialog();
		type(home.startInput, "鞍山站");
		type(home.endInput, "中心医院");
		home.favButton.performClick();
		assertEquals("中心医院", home.startInput.getText().toString());
		dialog.findViewById(R.id.ok).performClick();
		Intent plans = started(home, 2000);
		assertEquals("ViewtestActivity", screen(plans));
		GeoPoint from = CoordinateConvert.bundleDecode(CoordinateConvert.fromWgs84ToBaidu(new GeoPoint(41112500, 122988500)));
		GeoPoint to = CoordinateConvert.bundleDecode(CoordinateConvert.fromWgs84ToBaidu(new GeoPoint(41105500, 122989700)));
		assertEquals(from.getLatitudeE6() / 1E6, plans.getDoubleExtra("from_J", 0), 1E-5);
		assertEquals(from.getLongitudeE6() / 1E6, plans.getDoubleExtra("to_J", 0), 1E-5);
		assertEquals(to.getLatitudeE6() / 1E6, plans.getDoubleExtra("from_W", 0), 1E-5);
		assertEquals(to.getLongitudeE6() / 1E6, plans.getDoubleExtra("to_W", 0), 1E-5);
		assertEquals("鞍山站", plans.getStringExtra("info_t"));
		assertNotNull(Map_zdcx.startRouteResult);
		assertNotNull(Map_zdcx.endRouteResult);
	}

	@Test
	public void myLocationFillsAnEndOnBothPaths() throws Exception {
		System.setProperty("stub.location", "39.1424,117.1773");
		for (String city : new String[] { "天津", "鞍山" }) {
			GirdViewStart home = home(city);
			tap(home, 1);
			home.searchButton.performClick();
			choose(0);
			assertEquals("我的位置", home.startInput.getText().toString());
			assertEquals(39.1424, home.pointLat, 0.02);
			assertEquals(117.1773, home.pointLng, 0.02);
		}
	}

	/** Both ends in Baidu coordinates already: 我的位置 at 中心医院, the place saved on the Baidu map at 玉佛苑; 16路 joins them. */
	@Test
	public void baiduPathFromMyLocationToASavedPlace() throws Exception {
		System.setProperty("stub.location", "41.1130,122.9880");
		write("Myplace", "ljnl|41104000|123017500|学校|无标记电话+");
		GirdViewStart home = home("鞍山");
		tap(home, 1);
		Dialog dialog = ShadowDialog.getLatestDialog();
		home.searchButton.performClick();
		choose(0);
		home.routeButton.performClick();
		choose(1);
		choose(0);
		dialog.findViewById(R.id.ok).performClick();
		assertEquals("ViewtestActivity", screen(started(home, 2000)));
		assertEquals(home.locationManager.getLocationInfo().getLatitude(), home.lastLatitude, 1E-6);
	}

	@Test
	public void okWithAnEmptyFormHelpsAndLooksUpATypedPlaceThatNoSuggestionResolved() throws Exception {
		String[][] cities = { { "天津", "天津站", "39.1365" }, { "鞍山", "鞍山站", "41.106" } };
		for (String[] city : cities) {
			GirdViewStart home = home(city[0]);
			tap(home, 1);
			Dialog dialog = ShadowDialog.getLatestDialog();
			dialog.findViewById(R.id.ok).performClick();
			assertEquals("请检查您的起点和终点数据", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
			home.startInput.setText(city[1]);
			dialog.findViewById(R.id.ok).performClick();
			for (long end = System.currentTimeMillis() + 3000; !"您的起点数据".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())
					&& System.currentTimeMillis() < end; Thread.sleep(20))
				shadowOf(Looper.getMainLooper()).idle();
			choose(0);
			assertEquals(city[1], home.startInput.getText().toString());
			assertEquals(Double.parseDouble(city[2]), home.pointLat, 0.02);
			assertFalse(home.loadingBar.isShown());
		}
	}

	@Test
	public void okWithAnEmptyFormLeavesNoProgressShowing() throws Exception {
		GirdViewStart home = home("鞍山");
		tap(home, 1);
		AppUtil.progressDialog = null;
		ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(AppUtil.progressDialog != null && AppUtil.progressDialog.isShowing());
	}
}
