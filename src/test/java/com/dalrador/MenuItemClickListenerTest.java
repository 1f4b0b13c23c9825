package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.belronex.TaxiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import backend.Backend;

/** The home grid's tiles (MenuItemClickListener) as the app joins them, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class MenuItemClickListenerTest {

	@Before
	public void setUp() throws Exception {
		Backend.start();
		AppUtil.stationList = new ArrayList();
	}

	@After
	public void tearDown() {
		Backend.stop();
		System.clearProperty("stub.location");
	}

	static void write(String file, String text) throws Exception {
		try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput(file, 0)) {
			out.write(text.getBytes("UTF-8"));
		}
	}

	/** Starts the home screen as the manifest does, in the given city, and waits until its config is loaded. */
	static GirdViewStart home(String city) throws Exception {
		write("file_city", city);
		GirdViewStart home = Robolectric.buildActivity(GirdViewStart.class).setup().get();
		for (long end = System.currentTimeMillis() + 5000; home.progressDialog.isShowing() && System.currentTimeMillis() < end; Thread.sleep(20))
			shadowOf(Looper.getMainLooper()).idle();
		return home;
	}

	/** Taps the tile with this index. */
	static void tap(GirdViewStart home, int index) {
		for (int i = 0; i < home.currentItems.size(); i++)
			if (home.currentItems.get(i).get("index").equals(index))
				home.gridView.performItemClick(home.gridView.getChildAt(i), i, i);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The next screen that the home screen starts, waiting for its threads. */
	static Intent started(Activity home, long waitMillis) throws Exception {
		for (long end = System.currentTimeMillis() + waitMillis; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent intent = shadowOf(home).getNextStartedActivity();
			if (intent != null) return intent;
		}
		return null;
	}

	static String screen(Intent intent) {
		return intent.getComponent().getShortClassName().replaceFirst(".*\\.", "");
	}

	@Test
	public void plainTilesOpenTheirScreens() throws Exception {
		GirdViewStart home = home("天津");
		AppUtil.excludedIndexes = new ArrayList(); // a config that hides no tile shows tile 12 too
		home.showGrid();
		Class[] screens = { Gjzdcx.class, Favorites.class, SettingPassword.class, Systemseting.class, Zcdl.class,
				WebViewActivity.class, TaxiService.class, UCTools.class };
		int[] tiles = { 3, 6, 8, 9, 10, 12, 14, 16 };
		for (int i = 0; i < tiles.length; i++) {
			tap(home, tiles[i]);
			Intent intent = started(home, 100);
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
			assertEquals(tiles[i] == 9 || tiles[i] == 10 ? 1 : 0, intent.getIntExtra("flag", 0));
		}
	}

	@Test
	public void stationTilesFetchTheLinesOnceThenOpenTheirScreen() throws Exception {
		GirdViewStart home = home("天津");
		tap(home, 0);
		Intent board = started(home, 3000);
		assertEquals("ChooseStation", screen(board));
		assertEquals(Arrays.asList("1路", "5路"), ((ArrayList) board.getSerializableExtra("list1")).subList(0, 2));
		assertEquals(Arrays.asList("101", "105"), ((ArrayList) board.getSerializableExtra("list4")).subList(0, 2));
		assertEquals("0", board.getStringExtra("onclick"));
		tap(home, 2); // the cached list: no request
		Intent lines = shadowOf(home).getNextStartedActivity();
		assertEquals("Gjxq", screen(lines));
		assertEquals(2, lines.getIntExtra("biaoji", 0));
		assertEquals(board.getSerializableExtra("list1"), lines.getSerializableExtra("list1"));
		AppUtil.stationList = new ArrayList();
		tap(home, 2);
		lines = started(home, 3000);
		assertEquals("Gjxq", screen(lines));
		assertEquals(board.getSerializableExtra("list4"), lines.getSerializableExtra("list4"));
	}

	@Test
	public void mapTilesOpenTheMapOfTheCityAndCloseTheGrid() throws Exception {
		String[][] cities = { { "天津", "Map_zdcx_GaoDe", "Main_demo_GaoDe" }, { "鞍山", "Map_zdcx", "Main_demo" } };
		for (String[] city : cities) {
			GirdViewStart home = home(city[0]);
			tap(home, 5);
			assertEquals(city[1], screen(shadowOf(home).getNextStartedActivity()));
			assertTrue(home.isFinishing());
			home = home(city[0]);
			tap(home, 7);
			assertEquals(city[2], screen(shadowOf(home).getNextStartedActivity()));
			assertTrue(home.isFinishing());
		}
	}

	@Test
	public void staffTilesAskForALoginThenOpenTheirScreen() throws Exception {
		GirdViewStart home = home("天津");
		for (int tile : new int[] { 11, 13 }) {
			tap(home, tile);
			assertEquals("请登录", ShadowToast.getTextOfLatestToast());
			assertEquals("Zcdl", screen(shadowOf(home).getNextStartedActivity()));
		}
		write("zdmm", "dispatcher1+tj2013+");
		tap(home, 13);
		assertEquals("OfficPhone", screen(shadowOf(home).getNextStartedActivity()));
		tap(home, 11);
		Intent video = started(home, 3000);
		assertEquals("Cljk", screen(video));
		assertEquals(Arrays.asList("1路", "5路"), video.getSerializableExtra("list1"));
		assertEquals(Arrays.asList("101", "105"), video.getSerializableExtra("list4"));
		assertEquals("dispatcher1", video.getStringExtra("username"));
	}

	@Test
	public void getOffReminderNeedsALoginInAnshanOnly() throws Exception {
		GirdViewStart home = home("天津");
		tap(home, 15);
		assertEquals("EnterStation_Button", screen(shadowOf(home).getNextStartedActivity()));
		home = home("鞍山");
		tap(home, 15);
		assertEquals("鞍山用户请登录后使用，如需更改城市请到系统设置页面", ShadowToast.getTextOfLatestToast());
		Intent login = shadowOf(home).getNextStartedActivity();
		assertEquals("Zcdl", screen(login));
		assertEquals(1, login.getIntExtra("flag", 0));
		assertTrue(home.isFinishing());
	}

	@Test
	public void noNetworkOrAFeatureInDevelopmentStopsTheTap() throws Exception {
		GirdViewStart home = home("天津");
		AppUtil.disabledItems = Arrays.asList("3");
		tap(home, 3);
		assertEquals("正在开发中，暂未开放", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(home).getNextStartedActivity());
		shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		tap(home, 8);
		assertEquals("无互联网连接\n请检查", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(home).getNextStartedActivity());
		tap(home, 6); // the favourites need no network
		assertEquals("Favorites", screen(shadowOf(home).getNextStartedActivity()));
	}

	/** J4: the stops near my position, with the lines through each, in GridPoiButton. */
	@Test
	public void nearMeListsTheStopsAroundMyPosition() throws Exception {
		System.setProperty("stub.location", "39.1365,117.2103"); // 天津站
		GirdViewStart home = home("天津");
		tap(home, 4);
		Intent near = started(home, 5000);
		assertEquals("GridPoiButton", screen(near));
		HashMap first = (HashMap) ((ArrayList) near.getSerializableExtra("can")).get(0);
		assertEquals("天津站", first.get("name"));
		assertTrue(first.get("address").toString().contains("5路"));
		assertEquals(39.1360, Double.parseDouble(first.get("x").toString()) / 1E6, 1E-6);
		ChooseStationTest.waitFor(() -> !AppUtil.progressDialog.isShowing()); // the dismissal is posted after the start
	}

	@Test
	public void nearMeFarFromAnyStopSaysSo() throws Exception {
		System.setProperty("stub.location", "30.0,125.0");
		GirdViewStart home = home("天津");
		tap(home, 4);
		assertNull(started(home, 2000));
		assertEquals("该地点周围没有线路", ShadowToast.getTextOfLatestToast());
	}
}
