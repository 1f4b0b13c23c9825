package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class EnterStationTest {
	static final String TIANJIN_STATION = "39.1360,117.2098", BINJIANG_ROAD = "39.1218,117.2035";

	@Before
	public void setUp() throws Exception {
		backend.Backend.start();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
	}

	@After
	public void tearDown() {
		backend.Backend.stop();
		System.clearProperty("stub.location");
	}

	/** Runs the main looper until the condition holds (background threads and timers are real). */
	static void await(Callable<Boolean> condition, long millis) throws Exception {
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) return;
		}
		assertTrue("timed out", condition.call());
	}

	static String row(ListView list, int position, int id) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	/** As NearbyLineClickListener starts it: line 101, direction 0, from my fix. */
	static EnterStation_StationName onLine101(String location) throws Exception {
		System.setProperty("stub.location", location);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterStation_StationName.class)
				.putExtra("direction", "0").putExtra("linenumber", "101")
				.putExtra("latitude", location.split(",")[0]).putExtra("longtitude", location.split(",")[1]);
		EnterStation_StationName screen = Robolectric.buildActivity(EnterStation_StationName.class, intent).setup().get();
		await(() -> screen.stationListView.getAdapter() != null, 4000);
		return screen;
	}

	@Test
	public void linesNearMyPositionOpenTheChosenLineAndDirection() throws Exception {
		System.setProperty("stub.location", TIANJIN_STATION);
		EnterStation_Button button = Robolectric.buildActivity(EnterStation_Button.class).setup().get();
		await(() -> button.stationListView.getCount() > 0, 3000);
		// 1路 and 5路 stop at 天津站, each in both directions; 8路 is out of reach.
		assertEquals(4, button.stationListView.getCount());
		assertEquals("1路   ", row(button.stationListView, 0, R.id.tv_inttitle));
		assertEquals("5路   ", row(button.stationListView, 2, R.id.tv_inttitle));
		assertEquals(0, button.stationListView.getVisibility());

		button.stationListView.performItemClick(null, 1, 1);
		Intent next = shadowOf(button).getNextStartedActivity();
		assertEquals(EnterStation_StationName.class.getName(), next.getComponent().getClassName());
		assertEquals("1", next.getStringExtra("direction"));
		assertEquals("101", next.getStringExtra("linenumber"));
		assertEquals("39.136", next.getStringExtra("latitude"));
		assertEquals("117.2098", next.getStringExtra("longtitude"));
	}

	@Test
	public void noLinesNearMyPositionSaysSo() throws Exception {
		System.setProperty("stub.location", "40.5,120.5");
		EnterStation_Button button = Robolectric.buildActivity(EnterStation_Button.class).setup().get();
		await(() -> ShadowToast.getTextOfLatestToast() != null, 3000);
		assertEquals("您附近没有线路信息", ShadowToast.getTextOfLatestToast());
		assertEquals(0, button.stationListView.getCount());
	}

	@Test
	public void twoMoreFixesStillListEachLineOnce() throws Exception {
		System.setProperty("stub.location", TIANJIN_STATION);
		EnterStation_Button button = Robolectric.buildActivity(EnterStation_Button.class).setup().get();
		button.uiHandler.sendEmptyMessage(0);
		button.uiHandler.sendEmptyMessage(0);
		await(() -> button.stationListView.getCount() > 0, 3000);
		Thread.sleep(1000);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(4, button.stationListView.getCount());
	}

	@Test
	public void followsMyBusAlongTheStopsAsMyPositionMoves() throws Exception {
		EnterStation_StationName screen = onLine101(TIANJIN_STATION);
		// No bus near me: the stops of the line, with the nearest stop to me marked.
		assertEquals(4, screen.stationListView.getCount());
		assertEquals("天津站", row(screen.stationListView, 0, R.id.routeStationName));
		assertEquals("0", screen.phase);
		assertEquals(0, screen.nearestIndex);

		// On board 津A10101 at 滨江道: the next reply finds it, and the one after follows it by its code.
		System.setProperty("stub.location", BINJIANG_ROAD);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		await(() -> "1".equals(screen.phase), 7000);
		assertEquals("津A10101", screen.rawCode);
		assertEquals(1, screen.nearestIndex);
		assertEquals("滨江道", row(screen.stationListView, screen.nearestIndex, R.id.routeStationName));
	}

	@Test
	public void aBusThatLeftItsStopGetsARowBeforeTheNextStop() throws Exception {
		// On board 津A10102, half way from 鞍山道 (stop 3) to 鼓楼.
		EnterStation_StationName screen = onLine101("39.1350,117.18295");
		assertEquals("c8", screen.lineType);
		assertEquals(5, screen.stationListView.getCount());
		assertEquals(3, screen.nearestIndex);
		assertEquals("鞍山道", row(screen.stationListView, 2, R.id.routeStationName));
		assertEquals("", row(screen.stationListView, 3, R.id.routeStationName));
		assertEquals("鼓楼", row(screen.stationListView, 4, R.id.routeStationName));
	}

	@Test
	public void getOffAlarmRingsNearTheChosenStopUntilStopped() throws Exception {
		EnterStation_StationName screen = onLine101(TIANJIN_STATION);
		screen.stationListView.performItemClick(null, 0, 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("天津站", screen.nextStationView.getText().toString());
		assertFalse(screen.mediaPlayer.isPlaying());

		// I am at the chosen stop: the next reply rings until I stop it.
		await(() -> screen.mediaPlayer.isPlaying(), 7000);
		Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
		assertTrue(shadowOf(vibrator).isVibrating());
		AlertDialog alarm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(" 本站 天津站", shadowOf(alarm).getMessage().toString());
		alarm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(screen.mediaPlayer.isPlaying());
		assertFalse(shadowOf(vibrator).isVibrating());
		assertTrue(screen.alarmSuppressed);
	}

	/** Selects a spinner entry as a user does, then lets the screen's handlers and timers answer. */
	static void choose(android.widget.Spinner spinner, int position, Callable<Boolean> then) throws Exception {
		spinner.setSelection(position);
		await(then, 3000);
		// The screen answers on background threads, also to the selections that a new adapter repeats: let those land too.
		for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; Thread.sleep(50))
			shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void arrivalAlarmRingsOneStopBeforeTheChosenStopUntilPaused() throws Exception {
		System.setProperty("stub.location", "39.1276,117.1886");
		EnterStation screen = Robolectric.buildActivity(EnterStation.class).setup().get();
		await(() -> screen.startSpinner.getOnItemSelectedListener() != null, 3000);
		assertEquals("1路", screen.lineSpinner.getAdapter().getItem(1));

		choose(screen.lineSpinner, 1, () -> screen.directionSpinner.getCount() == 3);
		assertEquals("101", screen.lineNumber);
		choose(screen.directionSpinner, 1, () -> screen.startSpinner.getCount() == 5);
		assertEquals("鼓楼", screen.startSpinner.getAdapter().getItem(4));

		// I ride towards 鼓楼 and am at 鞍山道, the stop before it: the stops show and the alarm rings.
		choose(screen.startSpinner, 4, () -> screen.iconView != null);
		assertEquals(4, ((android.widget.Gallery) screen.findViewById(R.id.touch_area)).getCount());
		await(() -> screen.arrivalDialog.isShowing(), 7000);
		assertTrue(screen.mediaPlayer.isPlaying());
		Vibrator vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator.class);
		assertTrue(shadowOf(vibrator).isVibrating());
		((AlertDialog) screen.arrivalDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(screen.mediaPlayer.isPlaying());
		assertFalse(shadowOf(vibrator).isVibrating());
		assertTrue(screen.initialized);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy mode measures no text
	public void aStopNameTallerThanItsLabelGoesOnInTheNextColumn() {
		TextViewVertical label = (TextViewVertical) LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item, null).findViewById(R.id.item_label);
		String name = "天津市河北区天津站前广场东侧公交枢纽站";
		label.setText(name);
		label.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
		List<float[]> drawn = new ArrayList<>();
		label.draw(new Canvas() {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				drawn.add(new float[] { x, y });
			}
		});
		assertEquals(name.length(), drawn.size());
		for (float[] at : drawn)
			assertTrue(at[0] + "," + at[1], at[0] > 0 && at[1] <= 120);
		assertTrue(drawn.get(0)[0] > drawn.get(name.length() - 1)[0]);
	}
}
