package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChooseStationTest {

	@Before
	public void setUp() throws Exception {
		backend.Backend.start();
		Context app = RuntimeEnvironment.getApplication();
		ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
	}

	private static ChooseStation opened;

	@After
	public void tearDown() {
		// Back stops the board's polling timer, as on a device
		opened.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		backend.Backend.stop();
	}

	/** Opens the stop board as the office menu does, logged in as dispatcher1 (or not). */
	static ChooseStation open(String account) throws Exception {
		Files.writeString(Paths.get("/data/data/com.dalrador/files/zdmm"), account);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseStation.class)
				.putExtra("list1", new ArrayList<>(Arrays.asList("1路", "5路", "9路")))
				.putExtra("list4", new ArrayList<>(Arrays.asList("101", "105", "999")));
		opened = Robolectric.buildActivity(ChooseStation.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return opened;
	}

	static void select(ChooseStation station, int spinner, int position) {
		Spinner s = (Spinner) station.findViewById(spinner);
		s.getOnItemSelectedListener().onItemSelected(s, null, position, position);
	}

	static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	/** Line 1路, direction 天津站→鼓楼, stop 鼓楼: 津A10102 has left 鞍山道, one stop away. */
	static ChooseStation waitAtGulou(String account) throws Exception {
		ChooseStation station = open(account);
		select(station, R.id.Spinner1, 1);
		waitFor(() -> station.directionList.size() == 3 && "票价1元".equals(station.timeLabel.getText().toString()));
		assertEquals("天津站→鼓楼", station.directionList.get(1));
		select(station, R.id.Spinner3, 1);
		waitFor(() -> station.transferList.size() == 4);
		assertTrue(station.priceLabel.getText().length() == 0 || station.priceLabel.getText().toString().startsWith("首站预计"));
		select(station, R.id.Spinner2, 4);
		waitFor(() -> station.coverGallery.getAdapter() instanceof RouteListAdapter);
		return station;
	}

	@Test
	public void nearestVehicleApproachesTheChosenStop() throws Exception {
		ChooseStation station = waitAtGulou("dispatcher1+tj2013+");
		assertEquals("鞍山道离站", station.arrowRight.getText().toString());
		assertEquals("1站", station.arrowDown.getText().toString());
		assertEquals(7, station.coverGallery.getAdapter().getCount());
	}

	@Test
	public void reminderOneStopAwayAndTheSlipSwitchShowsEveryVehicle() throws Exception {
		ChooseStation station = waitAtGulou("dispatcher1+tj2013+");
		assertTrue(station.alarmDialog.isShowing());
		assertTrue(station.alarmPlayer.isPlaying());
		((AlertDialog) station.alarmDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(station.alarmPlayer.isPlaying());
		assertTrue(station.alarmShown);

		station.slipSwitch.performClick();
		waitFor(() -> station.coverGallery.getAdapter() instanceof TimelineAdapter);
		assertEquals("2|3|", station.lineName);
		assertEquals("1站", station.arrowDown.getText().toString());
	}

	/** Taps 津A10102 in the gallery and picks an entry of its menu. */
	static void vehicleMenu(ChooseStation station, int item) {
		((AlertDialog) station.alarmDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		AdapterView<?> gallery = station.coverGallery;
		gallery.getOnItemClickListener().onItemClick(gallery, null, 5, 5);
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("津A10102", shadowOf(menu).getTitle().toString());
		shadowOf(menu).clickOnItem(item);
	}

	@Test
	public void vehicleDetailsAndDispatcherCall() throws Exception {
		ChooseStation station = waitAtGulou("dispatcher1+tj2013+");
		vehicleMenu(station, 1);
		waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textViewpos4) != null);
		Dialog details = ShadowDialog.getLatestDialog();
		assertEquals("津A10102", ((TextView) details.findViewById(R.id.textViewpos4)).getText().toString());
		assertEquals("李明", ((TextView) details.findViewById(R.id.textViewpos6)).getText().toString());
		assertEquals("运营中", ((TextView) details.findViewById(R.id.textViewpos10)).getText().toString()); // under way

		details.findViewById(R.id.btn_call).performClick();
		waitFor(() -> shadowOf(station).peekNextStartedActivity() != null);
		Intent call = shadowOf(station).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:02223100101", call.getDataString());

		CljkTest.logInElsewhere(); // the details now answer "false": log in again
		vehicleMenu(station, 1);
		waitFor(() -> shadowOf(station).peekNextStartedActivity() != null);
		assertEquals(Zcdl.class.getName(), shadowOf(station).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void vehicleVideoOpensThePlayer() throws Exception {
		ChooseStation station = waitAtGulou("dispatcher1+tj2013+");
		vehicleMenu(station, 0);
		waitFor(() -> shadowOf(station).peekNextStartedActivity() != null);
		Intent video = shadowOf(station).getNextStartedActivity();
		assertEquals(ZdMediaPlayerActivity.class.getName(), video.getComponent().getClassName());
		assertEquals("v10102", video.getStringExtra("videoname"));
		assertEquals("4", video.getStringExtra("videonum"));
	}

	@Test
	public void vehicleNeedsLoginAndAnUnknownLineHasNoInformation() throws Exception {
		ChooseStation station = waitAtGulou("");
		station.coverGallery.getOnItemClickListener().onItemClick(station.coverGallery, null, 5, 5);
		assertEquals("请登录查看车辆信息", ShadowToast.getTextOfLatestToast());

		select(station, R.id.Spinner1, 3);
		waitFor(() -> "此线路无信息 \n请重新选择".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, station.directionList.size());
	}
}
