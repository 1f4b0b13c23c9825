package com.dalrador;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.map.MapView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapGjxqGaoDeTest {

	/** A line's track as Gjxq hands it on: longitude and latitude in minutes, then the stop names. */
	@Test
	public void drawsTheLineAndNamesATappedStop() throws Exception {
		AppHost.storage(RuntimeEnvironment.getApplication());
		MenuItemClickListenerTest.write("file_city_map_j", "39.1256"); // 天津, as Systemseting saves it
		MenuItemClickListenerTest.write("file_city_map_w", "117.2008");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapGjxq_GaoDe.class)
				.putStringArrayListExtra("latandlong", new ArrayList<String>(Arrays.asList(
						"7032.588", "2348.16", "7032.21", "2347.308", "7031.316", "2347.656", "7030.668", "2348.514")))
				.putStringArrayListExtra("list3", new ArrayList<String>(Arrays.asList("天津站", "滨江道", "鞍山道", "鼓楼")));
		MapGjxq_GaoDe screen = Robolectric.buildActivity(MapGjxq_GaoDe.class, intent).setup().get();
		MapView map = screen.mapView;

		assertEquals(5, map.i().size());
		assertEquals(screen.points.get(0), map.g());
		map.draw(new Canvas(Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888)));
		assertEquals(screen.points.get(3), screen.currentPoint);

		GeoPoint stop = (GeoPoint) screen.points.get(1);
		Point at = map.m().a(stop, null);
		long t = SystemClock.uptimeMillis();
		map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y - 5, 0));
		map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, at.x, at.y - 5, 0));
		assertEquals("滨江道", ShadowToast.getTextOfLatestToast());
		assertEquals(stop, map.g());
		// a line without stops: the map stays on the city
		intent.putStringArrayListExtra("latandlong", new ArrayList<String>());
		assertEquals(39125600, Robolectric.buildActivity(MapGjxq_GaoDe.class, intent).setup().get().mapView.g().b(), 1);
	}
}
