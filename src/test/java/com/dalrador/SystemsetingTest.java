package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintWriter;
import java.nio.file.Files;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SystemsetingTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private int port;

	@Before
	public void setUp() throws Exception {
		port = Backend.start()[0];
	}

	@After
	public void tearDown() {
		Backend.stop();
	}

	/** Opens the settings as the home grid's settings tile does. */
	private Systemseting open() {
		Systemseting settings = Robolectric.buildActivity(Systemseting.class,
				new Intent(app, Systemseting.class).putExtra("flag", 1)).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return settings;
	}

	private String saved(String name) throws Exception {
		return new String(Files.readAllBytes(app.getFileStreamPath(name).toPath()), "UTF-8");
	}

	private static void select(Spinner spinner, int position) {
		spinner.setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void chosenCityAndFuelValuesAreSavedForTheOtherScreens() throws Exception {
		Systemseting settings = open();
		Spinner provinces = settings.findViewById(R.id.spinner_p), cities = settings.findViewById(R.id.spinner_c);
		assertEquals("天津", provinces.getSelectedItem());
		assertEquals("天津", cities.getSelectedItem());
		select(provinces, 1);
		assertEquals("鞍山", cities.getSelectedItem());
		((EditText) settings.findViewById(R.id.editText1)).setText("8.2");
		((EditText) settings.findViewById(R.id.editText2)).setText(" 2.0");
		assertEquals("排量(升)", ((TextView) ((ViewGroup) settings.findViewById(R.id.editText2).getParent()).getChildAt(0)).getText().toString());
		settings.findViewById(R.id.buttom_b6).performClick();

		assertTrue(settings.isFinishing());
		assertEquals("鞍山", AppUtil.readCurrentCity());
		assertEquals("辽宁", AppUtil.readProvinces(settings));
		assertEquals("127.0.0.1", AppUtil.readCityIp());
		assertEquals(port, AppUtil.readCityPort());
		assertEquals(41.108, AppUtil.readMapLatitude(settings), 1e-9);
		assertEquals(122.9946, AppUtil.readMapLongitude(settings), 1e-9);
		assertEquals("8.2", AppUtil.readCarJia(settings));
		assertEquals("2.0", AppUtil.readCarPai(settings));

		settings = open();
		assertEquals("辽宁", ((Spinner) settings.findViewById(R.id.spinner_p)).getSelectedItem());
		assertEquals("鞍山", ((Spinner) settings.findViewById(R.id.spinner_c)).getSelectedItem());
		assertEquals("8.2", ((EditText) settings.findViewById(R.id.editText1)).getText().toString());
	}

	@Test
	public void anotherProvinceStartsAtItsFirstCityOnceTheSavedOneWasShown() throws Exception {
		new PrintWriter(app.getFileStreamPath("provinces")).append("天津").close();
		new PrintWriter(app.getFileStreamPath("file_city")).append("天津").close();
		Systemseting settings = open();
		Spinner provinces = settings.findViewById(R.id.spinner_p), cities = settings.findViewById(R.id.spinner_c);
		select(provinces, 2);
		assertEquals("漳州", cities.getSelectedItem());
		select(provinces, 0);
		assertEquals("天津", cities.getSelectedItem());
	}

	@Test
	public void mapAndScreenTogglesAreSavedByTheBoxOrItsRow() throws Exception {
		Systemseting settings = open();
		CheckBox traffic = settings.findViewById(R.id.b6_check1), satellite = settings.findViewById(R.id.b6_check2);
		traffic.performClick();
		settings.findViewById(R.id.right_02).performClick();
		settings.findViewById(R.id.right_03).performClick();
		assertTrue(satellite.isChecked());
		assertEquals("true", AppUtil.readTrafficShow(settings));
		assertEquals("true", AppUtil.readSatelliteShow(settings));
		Zcdl login = Robolectric.buildActivity(Zcdl.class).setup().get();
		assertTrue((login.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

		settings.findViewById(R.id.right_01).performClick();
		assertEquals("false", AppUtil.readTrafficShow(settings));
		assertFalse(((CheckBox) open().findViewById(R.id.b6_check1)).isChecked());
	}

	@Test
	public void clearingDeletesTheSavedSettingsAndLogin() throws Exception {
		for (String name : new String[] { "zdmm", "file_city", "file_trafficshow", "file_carjia" })
			new PrintWriter(app.getFileStreamPath(name)).append("天津").close();
		Systemseting settings = open();
		AppUtil.cityName = AppUtil.province = AppUtil.cityIp = null; // as after a start with a saved city
		settings.findViewById(R.id.keep_clear).performClick();
		assertEquals("数据已清除", ShadowToast.getTextOfLatestToast());
		for (String name : new String[] { "zdmm", "file_city", "file_trafficshow", "file_carjia" })
			assertFalse(name, app.getFileStreamPath(name).exists());
		assertEquals("天津", open().currentCity);
		assertEquals("127.0.0.1", AppUtil.readCityIp());
	}

	@Test
	public void umengRowsAnswerAndLeavingAsksFirst() throws Exception {
		Systemseting settings = open();
		for (int row : new int[] { R.id.keep_one, R.id.keep_two, R.id.tenctener_reset, R.id.keep_five, R.id.keep_six, R.id.keep_seven })
			settings.findViewById(row).performClick();
		assertEquals(View.GONE, settings.findViewById(R.id.keep_route).getVisibility());
		assertFalse(settings.isFinishing());

		settings.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(settings.isFinishing());
		settings.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(settings.isFinishing());
	}
}
