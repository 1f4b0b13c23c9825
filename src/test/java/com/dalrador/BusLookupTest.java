package com.dalrador;

import static com.dalrador.ChooseStationTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Line lookup (Gjxq), its stop menu, the lines through a stop (Xlxq, GjxqSort), nearest vehicles (Zjcl), stop lookup (Gjzdcx). */
@RunWith(RobolectricTestRunner.class)
public class BusLookupTest {

	@Before
	public void setUp() throws Exception {
		backend.Backend.start();
		ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	@After
	public void tearDown() {
		backend.Backend.stop();
	}

	static <T extends Activity> T start(Class<T> screen, Intent extras) {
		T activity = Robolectric.buildActivity(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Gjxq as home tile 2 opens it. */
	static Gjxq lineLookup() {
		return start(Gjxq.class, new Intent().putExtra("biaoji", 2)
				.putExtra("list1", new ArrayList<>(Arrays.asList("1路", "5路")))
				.putExtra("list4", new ArrayList<>(Arrays.asList("101", "105"))));
	}

	/** Picks an entry of the list dialog that the screen shows (once its worker has posted it). */
	static void choose(int item) throws Exception {
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().getListView() != null
				&& ShadowAlertDialog.getLatestAlertDialog().getListView().getCount() > item);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Intent next(Activity activity) throws Exception {
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Types 1路, searches, picks the direction 天津站→鼓楼: its four stops are listed. */
	static Gjxq line1Stops() throws Exception {
		Gjxq gjxq = lineLookup();
		gjxq.searchBox.setText("1路");
		assertEquals(View.VISIBLE, gjxq.progressBar.getVisibility());
		gjxq.findViewById(R.id.btn_search).performClick();
		waitFor(() -> gjxq.numbers.size() == 3);
		assertEquals("1路  天津站→鼓楼", gjxq.numbers.get(1));
		choose(1);
		waitFor(() -> gjxq.listView.getAdapter() != null);
		return gjxq;
	}

	@Test
	public void lineStopsOfADirection() throws Exception {
		Gjxq gjxq = line1Stops();
		assertEquals(4, gjxq.listView.getAdapter().getCount());
		assertEquals(Arrays.asList("天津站", "滨江道", "鞍山道", "鼓楼"), gjxq.names);
		assertTrue(gjxq.titleView.getText().toString().contains("全程4.951公里"));
		AlertDialog directions = ShadowAlertDialog.getLatestAlertDialog();
		gjxq.findViewById(R.id.btn_search).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != directions);
		choose(2);
		waitFor(() -> gjxq.rows.size() == 4);
		assertEquals(Arrays.asList("鼓楼", "鞍山道", "滨江道", "天津站"), gjxq.names);

		Gjxq empty = lineLookup();
		empty.findViewById(R.id.btn_search).performClick();
		assertEquals("不能为空", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void lineOnTheMap() throws Exception {
		Gjxq gjxq = lineLookup();
		gjxq.searchBox.setText("1路");
		gjxq.findViewById(R.id.gongjiao).performClick();
		choose(1);
		Intent map = next(gjxq);
		assertTrue(map.getComponent().getClassName().startsWith(MapGjxq.class.getName()));
		assertEquals(Arrays.asList("天津站", "滨江道", "鞍山道", "鼓楼"), map.getStringArrayListExtra("list3"));
		assertEquals(8, map.getStringArrayListExtra("latandlong").size());
	}

	static void tapStop(ListView list, int row, int menuItem) throws Exception {
		list.performItemClick(null, row, row);
		choose(menuItem);
	}

	@Test
	public void nearestVehiclesOfAStopOpenZjcl() throws Exception {
		Gjxq gjxq = line1Stops();
		tapStop(gjxq.listView, 3, 0);
		Intent zjcl = next(gjxq);
		assertEquals(Zjcl.class.getName(), zjcl.getComponent().getClassName());
		assertEquals("101", zjcl.getStringExtra("strLineno"));
		assertEquals("0", zjcl.getStringExtra("strDirect"));
		assertEquals(3, zjcl.getIntExtra("index", -1));
		assertEquals(4, zjcl.getStringArrayListExtra("stationArray").size());
	}

	@Test
	public void linesThroughAStopOpenXlxq() throws Exception {
		Gjxq gjxq = line1Stops();
		tapStop(gjxq.listView, 1, 1);
		Intent xlxq = next(gjxq);
		assertEquals(Xlxq.class.getName(), xlxq.getComponent().getClassName());
		assertEquals(Arrays.asList("1路", "5路"), xlxq.getSerializableExtra("can"));
	}

	@Test
	public void pickALineThroughAStop() throws Exception {
		Xlxq xlxq = start(Xlxq.class, new Intent().putExtra("gjxqIntent", "1")
				.putExtra("can", new ArrayList<>(Arrays.asList("1路", "5路"))));
		ListView list = (ListView) xlxq.findViewById(R.id.stationListView);
		list.performItemClick(null, 1, 1);
		Intent sort = shadowOf(xlxq).getNextStartedActivity();
		assertEquals(GjxqSort.class.getName(), sort.getComponent().getClassName());
		assertEquals("5路", sort.getStringExtra("address"));
	}

	@Test
	public void chosenLineStopsAndItsStopMenu() throws Exception {
		GjxqSort sort = start(GjxqSort.class, new Intent().putExtra("address", "1路"));
		waitFor(() -> sort.listView.getAdapter() != null);
		assertEquals(Arrays.asList("鼓楼", "鞍山道", "滨江道", "天津站"), sort.names);
		assertTrue(sort.titleView.getText().toString().contains("早晚班06:00-22:30"));
		tapStop(sort.listView, 2, 0);
		Intent zjcl = next(sort);
		assertEquals(Zjcl.class.getName(), zjcl.getComponent().getClassName());
		assertEquals("101", zjcl.getStringExtra("strLineno"));
		assertEquals(2, zjcl.getIntExtra("index", -1));
	}

	/** Zjcl for stop 鼓楼 of 1路 towards 鼓楼, as Gjxq opens it. */
	static Zjcl nearestAtGulou() throws Exception {
		Zjcl zjcl = start(Zjcl.class, new Intent().putExtra("strLineno", "101").putExtra("strDirect", "0")
				.putExtra("index", 3).putExtra("quancheng", "全程").putExtra("text", "耗时")
				.putExtra("stationArray", new ArrayList<>(Arrays.asList("天津站", "滨江道", "鞍山道", "鼓楼"))));
		waitFor(() -> zjcl.galleryAdapter instanceof CarQueueAdapter);
		return zjcl;
	}

	@Test
	public void vehiclesApproachTheStopAndTheStopChanges() throws Exception {
		Zjcl zjcl = nearestAtGulou();
		assertEquals("鞍山道离站", zjcl.secondLabel.getText().toString());
		assertEquals("1站", zjcl.fourthLabel.getText().toString());
		assertEquals(7, zjcl.galleryAdapter.getCount());

		zjcl.stationList.performItemClick(null, 0, 0);
		assertEquals("始发站", ShadowToast.getTextOfLatestToast());
		zjcl.stationList.performItemClick(null, 2, 2);
		waitFor(() -> "滨江道进站".equals(zjcl.secondLabel.getText().toString()));
		zjcl.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		assertEquals(null, zjcl.refreshTimer);
	}

	@Test
	public void boardingAlarmOneStopAwayIsDismissed() throws Exception {
		Zjcl zjcl = nearestAtGulou();
		assertTrue(zjcl.arrivalDialog.isShowing());
		assertTrue(zjcl.alertPlayer.isPlaying());
		((AlertDialog) zjcl.arrivalDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(zjcl.alertPlayer.isPlaying());
		assertTrue(zjcl.alertTriggered);
	}

	@Test
	public void noVehicleAheadShowsTheStopsAlone() throws Exception {
		Zjcl zjcl = start(Zjcl.class, new Intent().putExtra("strLineno", "105").putExtra("strDirect", "1")
				.putExtra("index", 1).putExtra("stationArray", new ArrayList<>(Arrays.asList("水上公园", "南开大学", "滨江道", "天津站"))));
		waitFor(() -> zjcl.galleryAdapter instanceof StationListAdapter2);
		assertEquals("前方暂无车辆信息\n请重新选择", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void stopLookupListsItsLinesAndOpensOne() throws Exception {
		Gjzdcx gjzdcx = start(Gjzdcx.class, new Intent());
		gjzdcx.searchBox.setText("鼓楼");
		waitFor(() -> gjzdcx.suggestAdapter != null);
		assertEquals("鼓楼", gjzdcx.suggestAdapter.getItem(0));
		gjzdcx.findViewById(R.id.btn_search).performClick();
		waitFor(() -> gjzdcx.listView.getAdapter() != null);
		assertEquals(Arrays.asList("1路   天津站→鼓楼", "1路   鼓楼→天津站", "8路   鼓楼→南开大学", "8路   南开大学→鼓楼"), gjzdcx.names);
		gjzdcx.listView.performItemClick(null, 1, 1);
		Intent line = shadowOf(gjzdcx).getNextStartedActivity();
		assertEquals(3, line.getIntExtra("biaoji", 0));

		Gjxq gjxq = start(Gjxq.class, line);
		waitFor(() -> gjxq.listView.getAdapter() != null);
		assertEquals(Arrays.asList("鼓楼", "鞍山道", "滨江道", "天津站"), gjxq.names);

		gjzdcx.searchBox.setText("");
		gjzdcx.findViewById(R.id.btn_search).performClick();
		assertEquals("请输入站点名", ShadowToast.getTextOfLatestToast());
		gjzdcx.searchBox.setText("火车");
		waitFor(() -> "未找到结果".equals(ShadowToast.getTextOfLatestToast()));
		gjzdcx.findViewById(R.id.btn_search).performClick();
		waitFor(() -> "输入的站点不正确  请重新输入".equals(ShadowToast.getTextOfLatestToast()));
	}
}
