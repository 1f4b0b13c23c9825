package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TextGaoDeTest {

	/** The extras a plan row of ViewtestActivity gives: from 天津站 to 鼓楼 in Tianjin. */
	static Intent route(int biaoshi) {
		return new Intent(RuntimeEnvironment.getApplication(), Text_GaoDe.class)
				.putExtra("id", 0)
				.putExtra("From_J", 39.1365).putExtra("To_J", 117.2103)
				.putExtra("From_W", 39.1424).putExtra("To_W", 117.1773)
				.putExtra("info_f", "天津站").putExtra("info_t", "鼓楼")
				.putExtra("information", "1路 天津站 上车 鼓楼 下车")
				.putExtra("biaoshi", biaoshi).putExtra("mcity", "天津");
	}

	static Text_GaoDe open(Intent intent) throws Exception {
		Text_GaoDe screen = Robolectric.buildActivity(Text_GaoDe.class, intent).setup().get();
		for (long end = System.currentTimeMillis() + 3000; screen.overlayItem == null && System.currentTimeMillis() < end;) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		return screen;
	}

	@Test
	public void drivingShowsTheRouteWithDistanceFuelAndCostFromTheCarSettings() throws Exception {
		AppHost.storage(RuntimeEnvironment.getApplication());
		try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("file_carpai", 0)) {
			out.write("8".getBytes());
		}
		try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("file_carjia", 0)) {
			out.write("7".getBytes());
		}
		Text_GaoDe screen = open(route(2));
		assertTrue(screen.mapView.i().contains(screen.overlayItem));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.carImage).getVisibility());
		String distance = ((TextView) screen.findViewById(R.id.text_t_distance)).getText().toString();
		assertTrue(distance, distance.matches("总行程：2\\.\\d+公里"));
		double km = Double.parseDouble(distance.replaceAll("[^0-9.]", ""));
		String fuel = ((TextView) screen.findViewById(R.id.text_t_displacement)).getText().toString();
		assertEquals(8 * 0.05 * km, Double.parseDouble(fuel.replaceAll("[^0-9.]", "")), 0.01);
		String cost = ((TextView) screen.findViewById(R.id.text_t_price)).getText().toString();
		assertEquals(8 * 0.05 * km * 7, Double.parseDouble(cost.replaceAll("[^0-9.]", "")), 0.1);
	}

	@Test
	public void busRouteIsDrawnAndSavedToFavourites() throws Exception {
		AppHost.storage(RuntimeEnvironment.getApplication());
		Text_GaoDe screen = open(route(1));
		assertTrue(screen.mapView.i().contains(screen.overlayItem));
		assertEquals(View.GONE, screen.findViewById(R.id.back_bt).getVisibility());

		screen.findViewById(R.id.go_there).performClick();
		SQLiteDatabase db = new TripDbHelper(screen, "MyDB.db", '\0').getReadableDatabase();
		try (Cursor row = db.rawQuery("select info, type, typenum, city, data_f_j, message from myt", null)) {
			assertEquals(1, row.getCount());
			row.moveToFirst();
			assertEquals("天津站---鼓楼", row.getString(0));
			assertEquals("公交", row.getString(1));
			assertEquals(1, row.getInt(2));
			assertEquals("天津", row.getString(3));
			assertEquals(39.1365, row.getDouble(4), 1e-9);
			assertEquals("1路 天津站 上车 鼓楼 下车", row.getString(5));
		}
	}
}
