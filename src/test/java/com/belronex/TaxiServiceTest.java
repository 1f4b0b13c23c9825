package com.belronex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.internal.telephony.ITelephony;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MapView;
import com.belronex.api.DriverStatusRequest;
import com.belronex.api.PassengerListRequest;
import com.belronex.api.PassengerSubmitRequest;
import com.belronex.api.QueryRequest;
import com.dalrador.AppUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TaxiServiceTest.PhoneLine.class)
public class TaxiServiceTest {

	/** The phone service behind TelephonyManager's hidden getITelephony, which the dial by reflection reaches. */
	@Implements(TelephonyManager.class)
	public static class PhoneLine extends ShadowTelephonyManager {
		static final List<String> dialled = new ArrayList<String>();

		public static class Telephony extends ITelephony.Default {
			@Override
			public void dial(String number) {
				dialled.add(number);
			}
		}

		@Implementation
		protected static ITelephony getITelephony() {
			return new Telephony();
		}
	}

	static final String PASSENGER = "860000000000901", DRIVER = "860000000000902";

	@Before
	public void setUp() throws Exception {
		Backend.start();
		// WGS84 in Tianjin's Heping district; the location stand-in hands it on in Baidu coordinates
		System.setProperty("stub.location", "39.118,117.198");
		PhoneLine.dialled.clear();
	}

	@After
	public void tearDown() {
		Backend.stop();
		System.clearProperty("stub.location");
	}

	static void device(String imei) {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(imei);
	}

	static void telephone(String number) throws Exception {
		try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("telephone", Context.MODE_PRIVATE)) {
			out.write(number.getBytes());
		}
	}

	/** Runs the main looper while the screens' own threads work, until the condition holds (at most 5 s). */
	static void await(Callable<Boolean> condition) throws Exception {
		for (long end = System.currentTimeMillis() + 5000; !condition.call() && System.currentTimeMillis() < end;) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	static <T extends Activity> T next(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	static long[] vibration(Activity screen) {
		return shadowOf((android.os.Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE)).getPattern();
	}

	/** Taps the map where the point's marker stands (markers stand above their point). */
	static void tap(MapView map, GeoPoint point) {
		Point p = map.getProjection().toPixels(point, null);
		long now = SystemClock.uptimeMillis();
		map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p.x, p.y - 5, 0));
		map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, p.x, p.y - 5, 0));
	}

	static String ride(String imei) {
		QueryRequest query = new QueryRequest();
		query.setImei(imei);
		query.query();
		return query.getResult();
	}

	/** The drivers that a passenger next to the seeded Tianjin ones is told of. */
	static String driversNear() {
		PassengerSubmitRequest nearby = new PassengerSubmitRequest();
		nearby.setImei("860000000000903");
		nearby.setLatitude("39124000");
		nearby.setLongitude("117204000");
		nearby.setAddress("和平区");
		nearby.setDestination("9000");
		nearby.submit();
		return nearby.isSucceeded() ? String.join("#", nearby.getResults()) : "";
	}

	static int indexOf(List items, String imei) {
		int i = 0;
		while (!((HashMap) items.get(i)).get("IMEI").equals(imei)) i++;
		return i;
	}

	/** From the taxi home: tip button 2 (2 yuan), people button 4 (3 people), destination 天津站; the drivers list that follows. */
	static DirversAll publish() throws Exception {
		TaxiService taxi = Robolectric.buildActivity(TaxiService.class).setup().get();
		taxi.publishButton.performClick();
		Publish publish = next(taxi, Publish.class);
		publish.typeButton2.performClick();
		publish.levelButton4.performClick();
		publish.descriptionEdit.setText("天津站");
		publish.submitButton.performClick();
		await(() -> shadowOf(publish).peekNextStartedActivity() != null);
		DirversAll drivers = next(publish, DirversAll.class);
		await(() -> drivers.listView.getAdapter() != null);
		return drivers;
	}

	/** From the taxi home, as a driver, until the first list of passengers. */
	static PassengerAll passengers() throws Exception {
		TaxiService taxi = Robolectric.buildActivity(TaxiService.class).setup().get();
		taxi.passengerButton.performClick();
		PassengerAll all = next(taxi, PassengerAll.class);
		await(() -> all.listView.getAdapter() != null);
		return all;
	}

	/** A passenger publishes the ride above, then a driver nearby opens the list of passengers. */
	static PassengerAll driverAfterARide() throws Exception {
		device(PASSENGER);
		publish().findViewById(R.id.call_button).performClick();
		device(DRIVER);
		return passengers();
	}

	@Test
	public void publishesARideThatTheServerKeepsThenSeesTheDriversNearby() throws Exception {
		device(PASSENGER);
		TaxiService taxi = Robolectric.buildActivity(TaxiService.class).setup().get();
		taxi.publishButton.performClick();
		Publish cancelled = next(taxi, Publish.class);
		cancelled.backButton.performClick();
		assertTrue(cancelled.isFinishing());
		assertNull(ride(PASSENGER));

		DirversAll drivers = publish();
		assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
		assertEquals("共有2名司机", drivers.statusView.getText().toString());
		assertTrue(ride(PASSENGER).matches("[^|]+\\|天津站\\|3\\|2"));
		drivers.findViewById(R.id.call_button).performClick();
		assertTrue(drivers.isFinishing());
	}

	@Test
	public void aPhoneNumberTypedInTheDialogIsKeptAndSentToTheServer() throws Exception {
		device(DRIVER);
		PassengerAll driver = passengers();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		((TextView) dialog.findViewById(R.id.login_text)).setText("13900000002");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("13900000002", new String(java.nio.file.Files.readAllBytes(driver.getFileStreamPath("telephone").toPath())));

		// a passenger nearby now gets the driver's number with the driver
		await(() -> driversNear().contains(DRIVER + "|"));
		assertTrue(driversNear().matches(".*" + DRIVER + "\\|\\d+\\|\\d+\\|[^|]*\\|13900000002\\|.*"));
		driver.findViewById(R.id.cont).performClick();
	}

	@Test
	public void driversNearbyAreRefreshedAndANewOneVibrates() throws Exception {
		device(PASSENGER);
		DirversAll drivers = publish();
		assertEquals(2, drivers.listView.getAdapter().getCount());
		assertArrayEquals(new long[] { 10, 300 }, vibration(drivers));
		View first = row(drivers.listView, 0);
		assertTrue(text(first, R.id.distance).matches("\\d+m"));
		assertEquals(View.VISIBLE, first.findViewById(R.id.call_btn).getVisibility());
		assertEquals(View.GONE, first.findViewById(R.id.driver_detail).getVisibility());

		// the same drivers again: no vibration; then one more driver comes online, without a phone
		ShadowVibrator.reset();
		drivers.trackingThread.interrupt();
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(vibration(drivers));
		PassengerListRequest online = new PassengerListRequest();
		online.setImei(DRIVER);
		online.setLatitude("39125000");
		online.setLongitude("117205000");
		online.setRange("9000");
		online.submit();
		drivers.trackingThread.interrupt();
		await(() -> drivers.listView.getAdapter().getCount() == 3);
		assertEquals("共有3名司机", drivers.statusView.getText().toString());
		assertArrayEquals(new long[] { 10, 300 }, vibration(drivers));
		assertEquals(View.GONE, row(drivers.listView, indexOf(drivers.listItems, DRIVER)).findViewById(R.id.call_btn).getVisibility());
		drivers.findViewById(R.id.call_button).performClick();
		assertFalse(drivers.running);
	}

	@Test
	public void callsADriverFromTheList() throws Exception {
		device(PASSENGER);
		DirversAll drivers = publish();
		String phone = (String) ((HashMap) drivers.listItems.get(1)).get("phone");
		row(drivers.listView, 1).findViewById(R.id.call_btn).performClick();
		assertEquals(phone, PhoneLine.dialled.get(0));
		drivers.findViewById(R.id.call_button).performClick();
	}

	@Test
	public void showsTheDriversOnTheMapAndCallsOneFromItsMarker() throws Exception {
		device(PASSENGER);
		DirversAll drivers = publish();
		HashMap chosen = (HashMap) drivers.listItems.get(0);
		row(drivers.listView, 0).findViewById(R.id.map_btn).performClick();
		assertFalse(drivers.running);
		Intent opened = shadowOf(drivers).peekNextStartedActivityForResult().intent;
		DirverMap map = next(drivers, DirverMap.class);
		GeoPoint at = new GeoPoint(Integer.parseInt((String) chosen.get("latitude")), Integer.parseInt((String) chosen.get("longtitude")));
		assertEquals(at.getLatitudeE6(), map.mapView.getMapCenter().getLatitudeE6());
		assertEquals(at.getLongitudeE6(), map.mapView.getMapCenter().getLongitudeE6());
		// after its own poll: my position, the other driver, and the chosen one on top
		await(() -> map.listItems.size() == 1 && map.mapView.getOverlays().size() == 3);
		tap(map.mapView, at);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent call = shadowOf(map).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:" + chosen.get("phone"), call.getDataString());

		// back on the list, its polling goes on
		map.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(drivers).receiveResult(opened, Activity.RESULT_OK, null);
		assertTrue(drivers.running && drivers.trackingThread.isAlive());
		drivers.findViewById(R.id.call_button).performClick();
	}

	@Test
	public void aDriverSeesThePublishedRideAmongThePassengersNearbyRefreshed() throws Exception {
		telephone("13900000002");
		PassengerAll driver = driverAfterARide();
		assertEquals("共有2人打车", driver.statusText.getText().toString());
		assertArrayEquals(new long[] { 10, 300 }, vibration(driver));
		View mine = row(driver.listView, indexOf(driver.driverList, PASSENGER));
		assertEquals("目的地：天津站", text(mine, R.id.driver_destination));
		assertEquals(View.GONE, mine.findViewById(R.id.map_btn).getVisibility());
		assertEquals("3", text(mine, R.id.people_number));
		assertEquals("2", text(mine, R.id.description));
		assertTrue(text(mine, R.id.distance).matches("\\d+m"));

		// one more passenger publishes nearby: the next poll lists the ride and vibrates
		ShadowVibrator.reset();
		assertTrue(driversNear().contains(DRIVER + "|"));
		DriverStatusRequest ride = new DriverStatusRequest();
		ride.setImei("860000000000903");
		ride.setLatitude("鼓楼");
		ride.setLongitude("1");
		ride.setAddress("0");
		ride.submit();
		driver.pollThread.interrupt();
		await(() -> driver.driverList.size() == 3);
		assertEquals("共有3人打车", driver.statusText.getText().toString());
		assertArrayEquals(new long[] { 10, 300 }, vibration(driver));
		driver.findViewById(R.id.cont).performClick();
		assertTrue(driver.isFinishing());
	}

	@Test
	public void callsAPassengerFromTheList() throws Exception {
		telephone("13900000001");
		PassengerAll driver = driverAfterARide();
		row(driver.listView, indexOf(driver.driverList, PASSENGER)).findViewById(R.id.driver_call).performClick();
		assertEquals("13900000001", PhoneLine.dialled.get(0));
		driver.findViewById(R.id.cont).performClick();
	}

	@Test
	public void aFullCarStopsAndCancelsThenTakesPassengersAgain() throws Exception {
		device(DRIVER);
		telephone("13900000002");
		PassengerAll driver = passengers();
		assertTrue(driversNear().contains(DRIVER + "|"));
		driver.stopButton.performClick();
		assertFalse(driver.canRequest || driver.running);
		assertEquals(R.drawable.overticket, shadowOf(driver.startButton.getBackground()).getCreatedFromResId());
		await(() -> !driversNear().contains(DRIVER + "|"));
		assertFalse(driversNear().contains(DRIVER + "|"));
		row(driver.listView, 0).findViewById(R.id.driver_call).performClick();
		assertEquals("您当前的客满不能查看乘客的信息", ShadowToast.getTextOfLatestToast());
		assertTrue(PhoneLine.dialled.isEmpty());

		driver.startButton.performClick();
		assertTrue(driver.canRequest && driver.running);
		assertEquals(R.drawable.start_over, shadowOf(driver.startButton.getBackground()).getCreatedFromResId());
		await(() -> driversNear().contains(DRIVER + "|"));
		assertTrue(driversNear().contains(DRIVER + "|"));
		driver.findViewById(R.id.cont).performClick();
	}

	@Test
	public void showsThePassengersOnTheMapAndOnePassengersRide() throws Exception {
		PassengerAll driver = driverAfterARide();
		int mine = indexOf(driver.driverList, PASSENGER);
		HashMap chosen = (HashMap) driver.driverList.get(mine);
		row(driver.listView, mine).findViewById(R.id.driver_detail).performClick();
		assertFalse(driver.running);
		Intent opened = shadowOf(driver).peekNextStartedActivityForResult().intent;
		Dirvers map = next(driver, Dirvers.class);
		GeoPoint at = new GeoPoint(Integer.parseInt((String) chosen.get("latitude")), Integer.parseInt((String) chosen.get("longtitude")));
		assertEquals(at.getLatitudeE6(), map.mapView.getMapCenter().getLatitudeE6());
		assertEquals(at.getLongitudeE6(), map.mapView.getMapCenter().getLongitudeE6());
		tap(map.mapView, at);
		await(() -> "乘客的信息".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
		android.widget.Adapter items = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getAdapter();
		assertEquals("目的地：天津站", items.getItem(1));
		assertEquals("乘客人数：3人", items.getItem(2));
		assertEquals("小费：2元", items.getItem(3));
		for (Thread lookup : Thread.getAllStackTraces().keySet())
			if (lookup instanceof PassengerDetailThread) {
				lookup.join(2000);
				assertFalse(lookup.isAlive());
			}

		// back on the list, its polling goes on
		map.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(driver).receiveResult(opened, Activity.RESULT_OK, null);
		assertTrue(driver.running && driver.pollThread.isAlive());
		driver.findViewById(R.id.cont).performClick();
	}

	@Test
	public void aPublishThatTheTaxiServerDoesNotAnswerFails() throws Exception {
		device(PASSENGER);
		AppUtil.versionCode = 1;
		Publish publish = Robolectric.buildActivity(Publish.class).setup().get();
		publish.submitButton.performClick();
		await(() -> "发布失败".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("发布失败", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(publish).getNextStartedActivity());
	}

	@Test
	public void farFromEveryoneNeitherSideSeesTheOther() throws Exception {
		System.setProperty("stub.location", "36.06,103.83");
		device(PASSENGER);
		DirversAll drivers = Robolectric.buildActivity(DirversAll.class).setup().get();
		await(() -> drivers.listView.getAdapter() != null);
		assertEquals("共有0名司机", drivers.statusView.getText().toString());
		assertEquals("暂时没有司机加入", ShadowToast.getTextOfLatestToast());
		drivers.findViewById(R.id.call_button).performClick();

		device(DRIVER);
		PassengerAll driver = Robolectric.buildActivity(PassengerAll.class).setup().get();
		await(() -> driver.listView.getAdapter() != null);
		assertEquals("共有0人打车", driver.statusText.getText().toString());
		assertEquals("您的周围没有发布信息的乘客", ShadowToast.getTextOfLatestToast());
		driver.findViewById(R.id.cont).performClick();
	}
}
