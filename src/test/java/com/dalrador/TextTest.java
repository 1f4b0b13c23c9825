package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.RouteOverlay;
import com.baidu.mapapi.TransitOverlay;

import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TextTest {

	@Before
	public void setUp() throws Exception {
		AppHost.storage(RuntimeEnvironment.getApplication());
	}

	/** The extras that Main_demo's route panel and ViewtestActivity's rows give: from 鞍山站 to 玉佛苑 on the Baidu map. */
	private static Intent route(int biaoshi) {
		return new Intent(RuntimeEnvironment.getApplication(), Text.class)
				.putExtra("id", 0)
				.putExtra("From_J", 41.1125).putExtra("To_J", 123.0022)
				.putExtra("From_W", 41.1045).putExtra("To_W", 123.0170)
				.putExtra("info_f", "鞍山站").putExtra("info_t", "玉佛苑")
				.putExtra("information", "     乘坐16路\n  从    鞍山站站上车    到   玉佛苑站下车 \n")
				.putExtra("biaoshi", biaoshi).putExtra("mcity", "鞍山").putExtra("back_flag", false);
	}

	private static Text open(Intent intent) {
		Text screen = Robolectric.buildActivity(Text.class, intent).setup().get();
		ShadowLooper.idleMainLooper();
		return screen;
	}

	@Test
	public void drivingShowsTheRouteWithDistanceFuelAndCostFromTheCarSettings() throws Exception {
		try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("file_carpai", 0)) {
			out.write("8".getBytes());
		}
		try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("file_carjia", 0)) {
			out.write("7".getBytes());
		}
		Text screen = open(route(2));
		assertTrue(screen.mapView.getOverlays().get(1) instanceof RouteOverlay);
		assertEquals(View.VISIBLE, screen.findViewById(R.id.carImage).getVisibility());
		String distance = ((TextView) screen.findViewById(R.id.dis)).getText().toString();
		assertTrue(distance, distance.matches("总行程：\\d+\\.\\d+公里"));
		double km = Double.parseDouble(distance.replaceAll("[^0-9.]", ""));
		String fuel = ((TextView) screen.findViewById(R.id.oil)).getText().toString();
		assertEquals(8 * 0.05 * km, Double.parseDouble(fuel.replaceAll("[^0-9.]", "")), 0.01);
		String cost = ((TextView) screen.findViewById(R.id.fee)).getText().toString();
		assertEquals(8 * 0.05 * km * 7, Double.parseDouble(cost.replaceAll("[^0-9.]", "")), 0.1);
	}

	@Test
	public void aBusPlanIsDrawnAndSavedToFavourites() throws Exception {
		Text screen = open(route(1));
		assertTrue(screen.mapView.getOverlays().get(1) instanceof TransitOverlay);

		screen.findViewById(R.id.go_there).performClick();
		SQLiteDatabase db = new TripDbHelper(screen, "MyDB.db", '\0').getReadableDatabase();
		try (Cursor row = db.rawQuery("select info, type, typenum, city, casenumber, data_t_w, message from myt", null)) {
			assertEquals(1, row.getCount());
			row.moveToFirst();
			assertEquals("鞍山站---玉佛苑", row.getString(0));
			assertEquals("公交", row.getString(1));
			assertEquals(1, row.getInt(2));
			assertEquals("鞍山", row.getString(3));
			assertEquals(0, row.getInt(4));
			assertEquals(123.0170, row.getDouble(5), 1e-9);
			assertTrue(row.getString(6).contains("16路"));
		}
	}
}
