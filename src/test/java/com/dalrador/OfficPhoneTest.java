package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.Adapter;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import backend.Backend;

/** The office menu (OfficPhone) and the screens it opens through its threads. */
@RunWith(RobolectricTestRunner.class)
public class OfficPhoneTest {

	static final ArrayList<String> LINES = new ArrayList<String>(Arrays.asList("1路", "5路", "8路", "2路", "16路", "31路"));
	static final ArrayList<String> IDS = new ArrayList<String>(Arrays.asList("101", "105", "108", "202", "216", "301"));

	OfficPhone phone;

	@Before
	public void login() throws Exception {
		Backend.start();
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
		FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("zdmm", 0);
		out.write("dispatcher1+tj2013+".getBytes());
		out.close();
		phone = Robolectric.buildActivity(OfficPhone.class).setup().get();
	}

	@After
	public void stop() {
		Backend.stop();
	}

	/** Taps menu row i with the station cache empty, as at the first use, and gives the screen it opens. */
	static Intent open(OfficPhone phone, int i) throws Exception {
		AppUtil.stationList = new ArrayList();
		shadowOf(phone).clearNextStartedActivities();
		((android.widget.ListView) phone.findViewById(R.id.officlist)).performItemClick(null, i, 0);
		Intent[] next = new Intent[1];
		StaffToolsTest.waitFor(() -> (next[0] = shadowOf(phone).getNextStartedActivity()) != null);
		return next[0];
	}

	static void assertOpens(Class<?> screen, Intent intent) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void eachRowOpensItsScreenWithItsThreadsExtras() throws Exception {
		Class<?>[] withBoth = { ChooseStation.class, null, GisLine.class, null, null, null, null, null, null, Xingche.class, XingCheTwo.class, XingCheThree.class };
		Class<?>[] withLines = { null, null, null, OperationDaily.class, OperationLog.class, WorkTime.class, null, Paiban.class };
		for (int i = 0; i < withBoth.length; i++) {
			Class<?> screen = withBoth[i] != null ? withBoth[i] : i < withLines.length ? withLines[i] : null;
			if (screen == null) continue;
			Intent intent = open(phone, i);
			assertOpens(screen, intent);
			assertEquals(LINES, intent.getStringArrayListExtra("list1"));
			assertEquals(withBoth[i] != null ? IDS : null, intent.getStringArrayListExtra("list4"));
		}
		assertEquals(LINES, AppUtil.stationList);

		Intent cljk = open(phone, 1);
		assertOpens(Cljk.class, cljk);
		assertEquals(Arrays.asList("1路", "5路"), cljk.getStringArrayListExtra("list1"));
		assertEquals(Arrays.asList("101", "105"), cljk.getStringArrayListExtra("list4"));
		assertEquals("dispatcher1", cljk.getStringExtra("username"));

		// With the stations cached the rows open at once; 6, 8, 13 and 14 never need them, 12 does nothing
		Class<?>[] cached = { InformationRelease.class, Paiban.class, ViewInformation.class, Xingche.class, XingCheTwo.class, XingCheThree.class, null, CarcaptainInfo.class, LocationTool.class };
		for (int i = 6; i <= 14; i++) {
			final int i2 = i;
			shadowOf(phone).clearNextStartedActivities();
			((android.widget.ListView) phone.findViewById(R.id.officlist)).performItemClick(null, i, 0);
			Intent[] started = new Intent[1];
			StaffToolsTest.waitFor(() -> cached[i2 - 6] == null || (started[0] = shadowOf(phone).getNextStartedActivity()) != null);
			Intent intent = started[0];
			if (cached[i - 6] == null) assertNull(shadowOf(phone).getNextStartedActivity());
			else assertOpens(cached[i - 6], intent);
			if (i == 7 || i >= 9 && i <= 11) assertEquals(LINES, intent.getStringArrayListExtra("list1"));
		}
	}

	/** Text of view id in row i of a list's adapter. */
	static String text(Adapter adapter, int i, int id) {
		return ((TextView) adapter.getView(i, null, null).findViewById(id)).getText().toString();
	}

	static void choose(android.app.Activity screen, int spinner, int i) {
		((Spinner) screen.findViewById(spinner)).setSelection(i);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void todaysTripsOfAVehiclePageByPage() throws Exception {
		final Xingche screen = Robolectric.buildActivity(Xingche.class, open(phone, 9)).setup().get();
		choose(screen, R.id.group_spinner, 3);
		StaffToolsTest.waitFor(() -> screen.carNames.size() > 1 && ((Spinner) screen.findViewById(R.id.name_spinner)).getCount() > 1);
		assertEquals(Arrays.asList("请选择车辆", "津A10801"), screen.carNames);
		choose(screen, R.id.name_spinner, 1);
		StaffToolsTest.waitFor(() -> screen.listView.getAdapter() != null && screen.listView.getAdapter().getCount() > 0);
		assertEquals("共12条数据  当前第1页", screen.pageInfo.getText().toString());
		assertEquals(10, screen.listView.getAdapter().getCount());
		assertEquals("发车时间：05:30", text(screen.listView.getAdapter(), 0, R.id.itemTextView3));
		assertEquals("运营状态：终到已完成", text(screen.listView.getAdapter(), 0, R.id.itemTextView4));
		assertEquals("运行公里：4067米", text(screen.listView.getAdapter(), 0, R.id.itemTextView7)); // 鼓楼 to 南开大学

		screen.nextButton.performClick();
		StaffToolsTest.waitFor(() -> screen.items.size() == 12);
		assertEquals(2, screen.listView.getAdapter().getCount());
		assertEquals("发车时间：08:15", text(screen.listView.getAdapter(), 1, R.id.itemTextView3));
		assertTrue(screen.prevButton.isEnabled());
		screen.nextButton.performClick();
		StaffToolsTest.waitFor(() -> "最后一页数据".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, screen.page);
		assertFalse(screen.nextButton.isEnabled());
		screen.prevButton.performClick();
		assertEquals(10, screen.listView.getAdapter().getCount());
		assertFalse(screen.prevButton.isEnabled());
	}

	@Test
	public void todaysTripsOfADriverPageByPage() throws Exception {
		final XingCheTwo screen = Robolectric.buildActivity(XingCheTwo.class, open(phone, 10)).setup().get();
		choose(screen, R.id.group_spinner, 1);
		StaffToolsTest.waitFor(() -> screen.nameSpinner.getCount() > 1);
		assertEquals(Arrays.asList("请选择姓名", "王建国", "李明", "赵强"), screen.nameList);
		choose(screen, R.id.group_spinner, 3);
		StaffToolsTest.waitFor(() -> screen.nameSpinner.getCount() == 2);
		choose(screen, R.id.name_spinner, 1);
		StaffToolsTest.waitFor(() -> screen.listView.getAdapter().getCount() > 0);
		assertEquals("共12条数据  当前第1页", screen.pageInfo.getText().toString());
		assertEquals("车辆名称：津A10801", text(screen.listView.getAdapter(), 0, R.id.itemTextView1));
		screen.nextButton.performClick();
		StaffToolsTest.waitFor(() -> screen.items.size() == 12);
		assertEquals("发车时间：08:00", text(screen.listView.getAdapter(), 0, R.id.itemTextView3));
		screen.findViewById(R.id.prev_btn).performClick();
		assertEquals("发车时间：05:30", text(screen.listView.getAdapter(), 0, R.id.itemTextView3));
	}

	@Test
	public void aVehiclesCurrentTrips() throws Exception {
		final XingCheThree screen = Robolectric.buildActivity(XingCheThree.class, open(phone, 11)).setup().get();
		choose(screen, R.id.group_spinner, 1);
		StaffToolsTest.waitFor(() -> screen.carSpinner.getCount() > 1);
		assertEquals(Arrays.asList("请选择车辆", "津A10101", "津A10102", "津A10103"), screen.carNames);
		choose(screen, R.id.name_spinner, 3);
		StaffToolsTest.waitFor(() -> screen.listView.getAdapter() != null && screen.listView.getAdapter().getCount() > 0);
		assertEquals(1, screen.listView.getAdapter().getCount());
		assertEquals("运营状态：等待执行", text(screen.listView.getAdapter(), 0, R.id.o_record_state));
		choose(screen, R.id.group_spinner, 6);
		StaffToolsTest.waitFor(() -> "该线路无车辆".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(Arrays.asList("请选择车辆"), screen.carNames);
	}
}
