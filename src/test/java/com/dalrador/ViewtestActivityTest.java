package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ViewtestActivityTest {

	@Before
	public void setUp() throws Exception {
		AppHost.storage(RuntimeEnvironment.getApplication());
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
	}

	@After
	public void tearDown() {
		System.clearProperty("stub.location");
	}

	private static void city(String name) throws Exception {
		try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("file_city", 0)) {
			out.write(name.getBytes());
		}
	}

	private static Intent next(android.app.Activity screen) throws Exception {
		return AppHost.nextStarted(screen, 3000);
	}

	private static String row(ListView list, int id) {
		return ((TextView) list.getAdapter().getView(0, null, list).findViewById(id)).getText().toString();
	}

	/** Main_demo in 鞍山 asks for a bus route from my location at 鞍山站 to 玉佛苑 (on 16路). */
	private static Intent baiduBusRoute() throws Exception {
		city("鞍山");
		System.setProperty("stub.location", "41.1060,122.9890");
		Main_demo map = Robolectric.buildActivity(Main_demo.class).setup().get();
		next(map);
		((EditText) map.findViewById(R.id.main_edittext)).setText("玉佛苑");
		map.findViewById(R.id.main_button_a).performClick();
		next(map);
		map.poiOverlay.onTap(0);
		map.infoPopup.findViewById(R.id.category).performClick();
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ImageButton04).performClick();
		return next(map);
	}

	@Test
	public void baiduPlansAreComparedOnTwoPagesAndOpenOnTheMap() throws Exception {
		Intent plans = baiduBusRoute();
		ViewtestActivity screen = Robolectric.buildActivity(ViewtestActivity.class, plans).setup().get();
		assertEquals("直达", row(screen.routeListView, R.id.map_searchroute_listitem_way));
		assertEquals("鞍山站", row(screen.routeListView, R.id.map_listitem_1_f));
		assertEquals("玉佛苑", row(screen.altRouteListView, R.id.map_listitem_1_t));
		assertTrue(row(screen.altRouteListView, R.id.map_listitem_time).length() > 0);

		shadowOf(screen.routeListView).performItemClick(0);
		Intent first = next(screen);
		assertEquals(Text.class.getName(), first.getComponent().getClassName());
		assertEquals(1, first.getIntExtra("biaoshi", 0));
		assertEquals("鞍山", first.getStringExtra("mcity"));
		assertTrue(first.getStringExtra("information").contains("乘坐16路"));
		shadowOf(screen.altRouteListView).performItemClick(0);
		Intent second = next(screen);
		assertEquals(Text.class.getName(), second.getComponent().getClassName());
		assertEquals(4, second.getIntExtra("biaoshi", 0));
		assertEquals(plans.getDoubleExtra("from_J", 0), second.getDoubleExtra("From_J", 0), 0);
	}

	@Test
	public void amapPlansAreCalculatedInTianjinAndOpenOnItsMap() throws Exception {
		city("天津");
		Intent plans = new Intent(RuntimeEnvironment.getApplication(), ViewtestActivity.class)
				.putExtra("from_J", 39.1365).putExtra("to_J", 117.2103)
				.putExtra("from_W", 39.1424).putExtra("to_W", 117.1773)
				.putExtra("info_f", "我的位置").putExtra("info_t", "鼓楼");
		ViewtestActivity screen = Robolectric.buildActivity(ViewtestActivity.class, plans).setup().get();
		for (long end = System.currentTimeMillis() + 3000; screen.altRouteListView.getAdapter() == null && System.currentTimeMillis() < end;) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(20);
		}
		assertEquals("天津站", row(screen.routeListView, R.id.map_listitem_1_f));
		assertEquals("鼓楼", row(screen.altRouteListView, R.id.map_listitem_1_t));
		java.lang.reflect.Field selected = TitleFlowIndicator.class.getDeclaredField("selectedPaint");
		selected.setAccessible(true); // the selected title is dark on the light theme's near-white strip
		assertTrue(Color.luminance(((Paint) selected.get(screen.findViewById(R.id.viewflowindic))).getColor()) < 0.5f);

		shadowOf(screen.routeListView).performItemClick(0);
		Intent first = next(screen);
		assertEquals(Text_GaoDe.class.getName(), first.getComponent().getClassName());
		assertEquals(1, first.getIntExtra("biaoshi", 0));
		assertEquals("鼓楼", first.getStringExtra("info_t"));
		shadowOf(screen.altRouteListView).performItemClick(0);
		assertEquals(4, next(screen).getIntExtra("biaoshi", 0));
	}
}
