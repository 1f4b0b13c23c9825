package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

	/** Saves two routes as Text_GaoDe's favourite button does, and opens the list. */
	static Favorites open() throws Exception {
		AppHost.storage(RuntimeEnvironment.getApplication());
		SQLiteDatabase db = new TripDbHelper(RuntimeEnvironment.getApplication(), "MyDB.db", '\0').getWritableDatabase();
		db.insert("myt", null, route("天津站---鼓楼", "公交", 1, "1路 天津站 上车 鼓楼 下车"));
		db.insert("myt", null, route("天津站---南开大学", "自驾", 2, null));
		db.close();
		return Robolectric.buildActivity(Favorites.class).setup().get();
	}

	static ContentValues route(String info, String type, int typenum, String message) {
		ContentValues row = new ContentValues();
		row.put("_id", 1);
		row.put("info", info);
		row.put("type", type);
		row.put("typenum", typenum);
		row.put("city", "天津");
		row.put("casenumber", 0);
		row.put("data_f_j", 39.1365);
		row.put("data_f_w", 117.2103);
		row.put("data_t_j", 39.1424);
		row.put("data_t_w", 117.1773);
		row.put("message", message);
		return row;
	}

	/** Taps row i, the cursor standing on the last row as drawing the list leaves it, and picks menu entry which. */
	static void choose(Favorites screen, int i, int which) {
		ListView list = (ListView) screen.findViewById(R.id.favorites_showlistview);
		long id = list.getAdapter().getItemId(i);
		screen.cursor.moveToLast();
		list.performItemClick(list.getChildAt(i), i, id);
		shadowOf(screen.confirmDialog).clickOnItem(which);
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void opensASavedBusRouteOnTheMapOfItsCity() throws Exception {
		AppHost.storage(RuntimeEnvironment.getApplication());
		try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("file_city", 0)) {
			out.write("天津".getBytes("UTF-8"));
		}
		Favorites screen = open();
		choose(screen, 0, 0);
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(Text_GaoDe.class.getName(), started.getComponent().getClassName());
		assertEquals(1, started.getIntExtra("biaoshi", 0));
		assertEquals("天津站", started.getStringExtra("info_f"));
		assertEquals("鼓楼", started.getStringExtra("info_t"));
		assertEquals(117.2103, started.getDoubleExtra("To_J", 0), 1e-9);
		assertEquals("天津", started.getStringExtra("mcity"));
	}

	@Test
	public void sendsABusRouteBySmsAndOpensADrivingRoute() throws Exception {
		Favorites screen = open();
		choose(screen, 0, 1);
		Intent sms = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:", sms.getDataString());
		assertEquals("天津站---鼓楼\n1路 天津站 上车 鼓楼 下车", sms.getStringExtra("sms_body"));

		choose(screen, 1, 0);
		assertEquals(2, shadowOf(screen).getNextStartedActivity().getIntExtra("biaoshi", 0));
	}

	@Test
	public void deletesOnlyTheChosenRoute() throws Exception {
		Favorites screen = open();
		choose(screen, 1, 1);
		ListView list = (ListView) screen.findViewById(R.id.favorites_showlistview);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("公交", screen.cursor.getString(screen.cursor.getColumnIndex("type")));
		choose(screen, 0, 2);
		assertEquals(0, list.getAdapter().getCount());
	}
}
