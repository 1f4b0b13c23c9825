package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GirdViewStartTest {

	@Before
	public void setUp() throws Exception {
		AppHost.storage(RuntimeEnvironment.getApplication());
		AppUtil.refreshEnabled = true;
	}

	@After
	public void tearDown() {
		System.clearProperty("backend.port");
	}

	/** Starts the home screen and waits until its start-up thread has loaded the config or given up. */
	private static GirdViewStart start(long waitMillis) throws Exception {
		ActivityController<GirdViewStart> controller = Robolectric.buildActivity(GirdViewStart.class).setup();
		for (long end = System.currentTimeMillis() + waitMillis; AppUtil.refreshEnabled && System.currentTimeMillis() < end;) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		shadowOf(Looper.getMainLooper()).idle();
		return controller.get();
	}

	private static String tiles(GirdViewStart activity) {
		StringBuilder order = new StringBuilder();
		for (int i = 0; i < activity.gridView.getAdapter().getCount(); i++)
			order.append(activity.currentItems.get(i).get("index")).append(' ');
		return order.toString().trim();
	}

	@Test
	public void configFromTheBackendHidesItsExcludedTiles() throws Exception {
		System.setProperty("backend.port", "" + backend.Server.start(0, 0)[0]);
		GirdViewStart activity = start(5000);
		assertFalse(AppUtil.refreshEnabled);
		assertEquals("127.0.0.1", AppUtil.readCityIp());
		assertEquals("0 1 2 3 4 5 6 7 8 9 10 11 13 14 15 16", tiles(activity));
		assertFalse(activity.progressDialog.isShowing());
	}

	@Test
	public void savedOrderHoldsUntilTheConfigExcludesOtherTiles() throws Exception {
		System.setProperty("backend.port", "" + backend.Server.start(0, 0)[0]);
		String reversed = "16|15|14|13|12|11|10|9|8|7|6|5|4|3|2|1|0|";
		for (String excluded : new String[] { "12", "" }) {
			try (java.io.PrintWriter out = new java.io.PrintWriter(RuntimeEnvironment.getApplication().getFileStreamPath("lstImageItem"))) {
				out.print(reversed);
			}
			try (java.io.PrintWriter out = new java.io.PrintWriter(RuntimeEnvironment.getApplication().getFileStreamPath("removeApplication"))) {
				out.print(excluded);
			}
			AppUtil.refreshEnabled = true;
			String tiles = tiles(start(5000));
			assertEquals(excluded.isEmpty() ? "0 1 2 3 4 5 6 7 8 9 10 11 13 14 15 16" : "16 15 14 13 11 10 9 8 7 6 5 4 3 2 1 0", tiles);
		}
	}

	@Test
	public void theCitySavedInTheSettingsIsReadWhenTheHomeIsBack() throws Exception {
		System.setProperty("backend.port", "" + backend.Server.start(0, 0)[0]);
		GirdViewStart activity = start(5000);
		MenuItemClickListenerTest.write("file_city", "鞍山");
		activity.onRestart();
		assertEquals("鞍山", GirdViewStart.currentCity);
	}

	@Test
	public void noBackendShowsTheNetworkToast() throws Exception {
		System.setProperty("backend.port", "1");
		start(11000);
		assertEquals("网络连接失败，请检查当前网络环境", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void longPressDragSwapsTwoTilesAndTheOrderIsKept() throws Exception {
		System.setProperty("backend.port", "" + backend.Server.start(0, 0)[0]);
		GirdViewStart activity = start(5000);
		DragGrid grid = activity.gridView;
		View first = grid.getChildAt(0), fifth = grid.getChildAt(4);
		long now = SystemClock.uptimeMillis();
		grid.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, first.getLeft() + 20, first.getTop() + 20, 0));
		grid.getOnItemLongClickListener().onItemLongClick(grid, first, 0, 0);
		try {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		} catch (ClassCastException e) {
			// Robolectric can't run the fade of the floating copy, a view added straight to the window; the drag goes on
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
		grid.onTouchEvent(MotionEvent.obtain(now, now + 1500, MotionEvent.ACTION_UP, fifth.getLeft() + 20, fifth.getTop() + 20, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("4 1 2 3 0 5 6 7 8 9 10 11 13 14 15 16", tiles(activity));

		grid.performItemClick(grid.getChildAt(8), 8, 8); // a tile tap saves the order
		assertEquals("4 1 2 3 0 5 6 7 8 9 10 11 13 14 15 16", tiles(start(5000)));
	}
}
