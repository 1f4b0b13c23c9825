package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PoiButtonTest {

	/** The places a map's search hands on, as PoiSearchResultListener builds them. */
	static ArrayList<HashMap<String, Object>> places(int count) {
		ArrayList<HashMap<String, Object>> places = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < count; i++) {
			HashMap<String, Object> place = new HashMap<String, Object>();
			place.put("name", "站" + i);
			place.put("address", "路" + i);
			place.put("phone", "");
			place.put("x", 39100000 + i);
			place.put("y", 117200000 + i);
			place.put("flag", "2");
			places.add(place);
		}
		return places;
	}

	/** Drags a finger over the pull container by dy pixels and lets the page task finish. */
	static void pull(PullToRefreshGridView grid, int dy, BooleanCheck done) throws InterruptedException {
		long t = SystemClock.uptimeMillis();
		int x = grid.getWidth() / 2, y = grid.getHeight() / 2;
		grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 4; i++) {
			grid.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 4, 0));
		}
		grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y + dy, 0));
		for (long end = System.currentTimeMillis() + 5000; !done.holds() && System.currentTimeMillis() < end;) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
	}

	interface BooleanCheck {
		boolean holds();
	}

	@Test
	public void pullsToTheNextPageAndHandsBackTheTappedPlace() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoiButton.class).putExtra("can", places(13));
		final PoiButton screen = Robolectric.buildActivity(PoiButton.class, intent).setup().get();
		assertEquals(11, screen.listView.getCount());
		assertEquals("按住向上滑动翻页", screen.displayTexts.get(10));

		screen.listView.setSelection(10);
		ShadowLooper.idleMainLooper();
		pull(screen.scrollView, -600, () -> screen.currentPage == 2 && screen.scrollView.getScrollY() == 0);
		assertEquals(2, screen.currentPage);
		assertEquals(3, screen.listView.getCount());
		assertEquals("站10\n路10", screen.displayTexts.get(0));

		View row = screen.listView.getChildAt(1);
		screen.listView.performItemClick(row, 1, 1);
		assertTrue(screen.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		Intent result = shadowOf(screen).getResultIntent();
		assertEquals("站11", result.getStringExtra("name"));
		assertEquals("39100011", result.getStringExtra("x"));
		assertEquals("117200011", result.getStringExtra("y"));
		assertEquals("2", result.getStringExtra("listitem1"));
		assertFalse(result.getBooleanExtra("boo", true)); // 地图显示
	}

	@Test
	public void theLastFullPageGetsNoPageHint() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoiButton.class).putExtra("can", places(20));
		final PoiButton screen = Robolectric.buildActivity(PoiButton.class, intent).setup().get();
		screen.listView.setSelection(10);
		ShadowLooper.idleMainLooper();
		pull(screen.scrollView, -600, () -> screen.currentPage == 2 && screen.scrollView.getScrollY() == 0);
		assertEquals(2, screen.currentPage);
		assertEquals(10, screen.listView.getCount());
		assertEquals("站19\n路19", screen.displayTexts.get(9));
	}

	@Test
	public void afterTheStopsAroundChoiceAPickAsksForTheStopsAroundIt() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoiButton.class).putExtra("can", places(3));
		PoiButton screen = Robolectric.buildActivity(PoiButton.class, intent).setup().get();
		screen.checkOnButton.performClick(); // 周边站点
		screen.listView.performItemClick(screen.listView.getChildAt(2), 2, 2);
		Intent result = shadowOf(screen).getResultIntent();
		assertEquals("站2", result.getStringExtra("name"));
		assertTrue(result.getBooleanExtra("boo", false));
	}
}
