package com.dalrador;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.MotionEvent;

import com.baidu.mapapi.GeoPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MapGjxqTest {

	@Test
	public void showsTheLineOfItsExtrasAndNamesATappedStop() throws Exception {
		AppHost.storage(RuntimeEnvironment.getApplication());
		MenuItemClickListenerTest.write("file_city_map_j", "41.108"); // 鞍山, as Systemseting saves it
		MenuItemClickListenerTest.write("file_city_map_w", "122.9946");
		// As GjxqHandler starts it: each stop's longitude and latitude in minutes, then the stop names.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapGjxq.class)
				.putStringArrayListExtra("latandlong", new ArrayList<String>(Arrays.asList(
						"7032.588", "2348.16", "7030.668", "2348.514", "7031.316", "2347.656")))
				.putStringArrayListExtra("list3", new ArrayList<String>(Arrays.asList("天津站", "鼓楼", "鞍山道")));
		MapGjxq map = Robolectric.buildActivity(MapGjxq.class, intent).setup().get();

		// The line, then the middle stop's marker, then the start and end markers, centred on the start.
		assertEquals(3, map.points.size());
		assertEquals(4, map.mapView.getOverlays().size());
		GeoPoint start = (GeoPoint) map.points.get(0), middle = (GeoPoint) map.points.get(1);
		assertEquals(39136000, start.getLatitudeE6(), 20000);
		assertEquals(117209800, start.getLongitudeE6(), 20000);
		assertEquals(start, map.mapView.getMapCenter());
		map.mapView.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));

		Point p = map.mapView.getProjection().toPixels(middle, null);
		map.mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, p.x, p.y - 12, 0));
		map.mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, p.x, p.y - 12, 0));
		assertEquals("鼓楼", ShadowToast.getTextOfLatestToast());
		assertEquals(middle, map.mapView.getMapCenter());
		// a line without stops: the map stays on the city
		intent.putStringArrayListExtra("latandlong", new ArrayList<String>());
		assertEquals(41108000, Robolectric.buildActivity(MapGjxq.class, intent).setup().get().mapView.getMapCenter().getLatitudeE6(), 1);
	}
}
