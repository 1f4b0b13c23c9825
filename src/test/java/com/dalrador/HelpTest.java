package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

	/** Drags a finger across the flow by dx pixels and lets its snap run out. */
	static void swipe(View flow, int dx) {
		long t = SystemClock.uptimeMillis();
		int x = flow.getWidth() / 2, y = flow.getHeight() / 2;
		flow.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 4; i++) {
			flow.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 4, y, 0));
		}
		flow.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x + dx, y, 0));
		ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
	}

	@Test
	public void showsTheCityPageAndPagesToTheLinks() throws Exception {
		AppHost.storage(RuntimeEnvironment.getApplication());
		Files.writeString(Paths.get("/data/data/com.dalrador/files/file_city"), "天津");
		help screen = Robolectric.buildActivity(help.class).setup().get();
		ViewFlow flow = (ViewFlow) screen.findViewById(R.id.viewflow);
		assertEquals(0, flow.currentIndex);
		assertTrue(((TextView) flow.getSelectedView().findViewById(R.id.content)).getText().toString().startsWith("天津公交始建于1904年"));
		assertEquals("天津公交", ((HelpAdapter) flow.getAdapter()).getTitle(0));

		swipe(flow, -flow.getWidth() * 3 / 4);
		assertEquals(1, flow.currentIndex);
		assertEquals(flow.getWidth(), flow.getScrollX());
		assertTrue(flow.getSelectedView().findViewById(R.id.city_web) == screen.cityWebView);

		swipe(flow, flow.getWidth() * 3 / 4);
		assertEquals(0, flow.currentIndex);
		assertEquals(0, flow.getScrollX());
	}
}
