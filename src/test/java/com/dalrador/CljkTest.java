package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import app.net.query.LoginRequest;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CljkTest {

	Application app;
	Cljk screen;

	/** Starts the backend; dispatcher1 is logged in on this device, as in the seeded data. */
	static Application loggedIn() throws Exception {
		Backend.start();
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
		try (FileOutputStream out = app.openFileOutput("zdmm", 0)) {
			out.write("dispatcher1+tj2013".getBytes("UTF-8"));
		}
		return app;
	}

	/** dispatcher1 logs in on another device, which the server then binds the account to. */
	static void logInElsewhere() {
		LoginRequest login = new LoginRequest();
		login.setDeviceId("dispatcher1");
		login.setAccountName("tj2013");
		login.setToken("860000000000099");
		login.request();
	}

	@Before
	public void start() throws Exception {
		app = loggedIn();
		// As UserQueryThread and CljkThread start it: the user's line names and ids (NameValueQuery), the account
		Intent intent = new Intent(app, Cljk.class)
				.putStringArrayListExtra("list1", new ArrayList<String>(Arrays.asList("1路", "5路", "2路")))
				.putStringArrayListExtra("list4", new ArrayList<String>(Arrays.asList("101", "105", "999")))
				.putExtra("username", "dispatcher1");
		screen = Robolectric.buildActivity(Cljk.class, intent).setup().get();
	}

	@After
	public void stop() {
		Backend.stop();
	}

	void chooseLine(int position) throws Exception {
		screen.lineSpinner.setSelection(position);
		waitFor(() -> screen.vehicleList.size() > 1);
		settle();
	}

	void chooseVehicle(int position) throws Exception {
		screen.vehicleSpinner.setSelection(position);
		waitFor(() -> screen.vehicleList.get(position).equals(screen.routeDirection));
		settle();
	}

	/** J15: a line's vehicles fill the vehicle spinner, with the icon of their flag. */
	@Test
	public void listsTheVehiclesOfTheChosenLine() throws Exception {
		chooseLine(1);
		assertEquals(Arrays.asList("请选择车辆", "津A10101", "津A10102", "津A10103"), screen.vehicleList);
		View row = screen.vehicleSpinner.getAdapter().getView(2, null, screen.vehicleSpinner);
		assertEquals("津A10102", ((TextView) row.findViewById(R.id.textView)).getText().toString());
		assertEquals(View.VISIBLE, row.findViewById(R.id.imageView).getVisibility());
	}

	@Test
	public void showsTheChosenVehiclesStatus() throws Exception {
		chooseLine(1);
		chooseVehicle(1);
		screen.findViewById(R.id.btnXiangxi).performClick();
		waitFor(() -> "津A10101".equals(screen.plateLabel.getText().toString()));
		assertEquals("王建国", screen.driverLabel.getText().toString());
		assertEquals("1路", screen.lineLabel.getText().toString());
		assertTrue(screen.distanceLabel.getText().toString().matches("\\d+米"));
		assertEquals("", screen.terminusLabel.getText().toString()); // under way: neither 始发 nor 终到
		assertEquals("06:00-22:30", screen.hoursLabel.getText().toString());
		assertEquals("票价1元", screen.fareLabel.getText().toString());
		chooseVehicle(3); // 津A10103 at its direction's first stop
		screen.findViewById(R.id.btnXiangxi).performClick();
		waitFor(() -> "津A10103".equals(screen.plateLabel.getText().toString()));
		assertEquals("始发", screen.terminusLabel.getText().toString());
	}

	@Test
	public void playsTheVehiclesVideo() throws Exception {
		chooseLine(1);
		chooseVehicle(3);
		screen.findViewById(R.id.btnShiPin).performClick();
		Intent video = waitForStart();
		assertEquals(ZdMediaPlayerActivity.class.getName(), video.getComponent().getClassName());
		assertEquals("v10103", video.getStringExtra("videoname"));
		assertEquals("3", video.getStringExtra("videonum"));
	}

	@Test
	public void phonesTheLinesDispatcher() throws Exception {
		assertEquals(screen.findViewById(R.id.btnXiangxi).getWidth(), screen.findViewById(R.id.diaodubutton).getWidth());
		screen.findViewById(R.id.diaodubutton).performClick();
		assertEquals("请选择线路", ShadowToast.getTextOfLatestToast());
		chooseLine(2);
		screen.findViewById(R.id.diaodubutton).performClick();
		Intent call = waitForStart();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:02223100105", call.getDataString());
	}

	@Test
	public void opensTheMapOfTheCitysSdk() throws Exception {
		screen.findViewById(R.id.btnDiTu).performClick();
		assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());
		chooseLine(1);
		chooseVehicle(2);
		try (FileOutputStream out = app.openFileOutput("file_city", 0)) {
			out.write("天津".getBytes("UTF-8"));
		}
		screen.findViewById(R.id.btnDiTu).performClick();
		Intent map = shadowOf(app).getNextStartedActivity();
		assertEquals(MapCljk_GaoDe.class.getName(), map.getComponent().getClassName());
		assertEquals("津A10102", map.getStringExtra("car"));
		assertEquals("101", map.getStringExtra("strLineNo"));
		assertEquals("dispatcher1", map.getStringExtra("username"));
		assertEquals(Arrays.asList("请选择线路", "1路", "5路", "2路"), map.getStringArrayListExtra("list1"));
		assertEquals(Arrays.asList("请选择线路", "101", "105", "999"), map.getStringArrayListExtra("list4"));
		try (FileOutputStream out = app.openFileOutput("file_city", 0)) {
			out.write("鞍山".getBytes("UTF-8"));
		}
		screen.findViewById(R.id.btnDiTu).performClick();
		assertEquals(MapCljk.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aLineWithoutVehiclesAsksForAnother() throws Exception {
		screen.lineSpinner.setSelection(3);
		waitFor(() -> ShadowToast.showedToast("此线路无信息\n请重新选择"));
		assertEquals(Arrays.asList("请选择车辆"), screen.vehicleList);
		screen.findViewById(R.id.btnXiangxi).performClick();
		assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());
	}

	/** The account logged in on another device: the server answers "false" and the user logs in again. */
	@Test
	public void aLoginElsewhereSendsTheUserToLogIn() throws Exception {
		logInElsewhere();
		screen.lineSpinner.setSelection(1);
		Intent relogin = waitForStart();
		assertEquals(Zcdl.class.getName(), relogin.getComponent().getClassName());
		assertEquals("你的账号再另一地点登录\n请重新登录", ShadowToast.getTextOfLatestToast());
		assertFalse(new File(app.getFilesDir(), "zdmm").exists());
	}

	Intent waitForStart() throws Exception {
		Intent[] started = new Intent[1];
		waitFor(() -> started[0] != null || (started[0] = shadowOf(app).getNextStartedActivity()) != null);
		return started[0];
	}

	/** The host may report a spinner's selection twice: lets the second answer come in too. */
	static void settle() throws InterruptedException {
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}
}
