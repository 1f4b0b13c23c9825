package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import com.baidu.mapapi.GeoPoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class MainDemoTest {

	@Before
	public void setUp() throws Exception {
		AppHost.storage(RuntimeEnvironment.getApplication());
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
	}

	@After
	public void tearDown() {
		backend.Backend.stop();
	}

	/** As the home grid's tile 7 starts it, with no extras. */
	private Main_demo open() {
		return Robolectric.buildActivity(Main_demo.class, new Intent(RuntimeEnvironment.getApplication(), Main_demo.class)).setup().get();
	}

	private Intent next(Main_demo map, long waitMs) throws Exception {
		long end = System.currentTimeMillis() + waitMs;
		Intent i;
		while ((i = shadowOf(map).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(20);
		}
		return i;
	}

	@Test
	public void withoutASavedLoginTheLoginScreenOpens() throws Exception {
		Main_demo map = open();
		assertEquals(Zcdl.class.getName(), next(map, 2000).getComponent().getClassName());
	}

	@Test
	public void aKeywordSearchListsThePlacesAndTheTrafficLayerIsSaved() throws Exception {
		Main_demo map = open();
		next(map, 2000);
		((EditText) map.findViewById(R.id.main_edittext)).setText("银行");
		map.findViewById(R.id.main_button_a).performClick();
		ShadowLooper.idleMainLooper();
		Intent list = shadowOf(map).getNextStartedActivityForResult().intent;
		assertEquals(PoiButton.class.getName(), list.getComponent().getClassName());
		assertTrue(((ArrayList) list.getSerializableExtra("can")).size() > 0);

		map.findViewById(R.id.main_button_c).performClick();
		assertTrue(new File(map.getFilesDir(), "file_trafficshow").exists());
		map.findViewById(R.id.main_button_c).performClick();
		assertTrue(!new File(map.getFilesDir(), "file_trafficshow").exists());
	}

	@Test
	public void aSavedPlaceIsListedAndAPickedPointOpensTheReport() throws Exception {
		Main_demo map = open();
		next(map, 2000);
		map.mapController.setCenter(new GeoPoint(39120000, 117200000));
		// menu "我的位置" → "地图取点" → confirm → name it → save
		map.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(0, KeyEvent.KEYCODE_MENU));
		new MapMenuActionListener(map).onItemSelected(0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog().getListView()).performItemClick(0);
		map.myPlaceButton.performClick();
		AlertDialog save = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) save.findViewById(R.id.writePlace)).setText("家");
		save.findViewById(R.id.saveplace1).performClick();
		assertEquals("ljnl|39120000|117200000|家|无标记电话+", AppUtil.readItem(map));

		new MapMenuActionListener(map).onItemSelected(1);
		map.myPlaceButton.performClick();
		Intent report = next(map, 2000);
		assertEquals(Fxlk.class.getName(), report.getComponent().getClassName());
		assertEquals(39120000, report.getIntExtra("latitude", 0));
		assertTrue(report.getStringExtra("address").length() > 0);
	}
}
