package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AccidentPoiButtonTest {

	@Test
	public void pullsToTheNextPageAndHandsBackTheTappedPlace() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccidentPoiButton.class).putExtra("can", PoiButtonTest.places(13));
		final AccidentPoiButton screen = Robolectric.buildActivity(AccidentPoiButton.class, intent).setup().get();
		GridView grid = screen.ptrGrid.getRefreshableView();
		assertEquals(10, grid.getCount());
		assertEquals("站0\n路0\n\n_______________________________", grid.getItemAtPosition(0));

		grid.setSelection(9);
		ShadowLooper.idleMainLooper();
		PoiButtonTest.pull(screen.ptrGrid, -600, () -> screen.page == 2 && screen.ptrGrid.getScrollY() == 0);
		assertEquals(2, screen.page);
		assertEquals(3, grid.getCount());
		assertEquals("站10\n路10\n\n_______________________________", grid.getItemAtPosition(0));

		// 周边站点 chosen: the pick asks for the stops around it
		screen.findViewById(R.id.buttonpoiLeft).performClick();
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		assertTrue(screen.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		Intent result = shadowOf(screen).getResultIntent();
		assertEquals("39100011", result.getStringExtra("x"));
		assertEquals("117200011", result.getStringExtra("y"));
		assertEquals("2", result.getStringExtra("listitem1"));
		assertTrue(result.getBooleanExtra("boo", false));
	}

	@Test
	public void pullsBackFromTheLastPage() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccidentPoiButton.class).putExtra("can", PoiButtonTest.places(13));
		final AccidentPoiButton screen = Robolectric.buildActivity(AccidentPoiButton.class, intent).setup().get();
		GridView grid = screen.ptrGrid.getRefreshableView();
		grid.setSelection(9);
		ShadowLooper.idleMainLooper();
		PoiButtonTest.pull(screen.ptrGrid, -600, () -> screen.page == 2 && screen.ptrGrid.getScrollY() == 0);
		grid.setSelection(0);
		ShadowLooper.idleMainLooper();
		PoiButtonTest.pull(screen.ptrGrid, 600, () -> screen.page == 1 && screen.ptrGrid.getScrollY() == 0);
		assertEquals(1, screen.page);
		assertEquals(10, grid.getCount());
		assertEquals("站0\n路0\n\n_______________________________", grid.getItemAtPosition(0));
	}
}
