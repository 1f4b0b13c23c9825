package com.dalrador;

import static com.dalrador.StaffToolsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import backend.Backend;

/** The office menu's line map and its paged reports, each started with the extras that the menu's thread gives. */
@RunWith(RobolectricTestRunner.class)
public class StaffReportsTest {

	@Before
	public void start() throws Exception {
		Backend.start();
	}

	@After
	public void stop() {
		Backend.stop();
		System.clearProperty("stub.location");
	}

	static <T extends Activity> T open(Class<T> screen) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
				.putExtra("list1", new java.util.ArrayList<String>(OfficPhoneTest.LINES))
				.putExtra("list4", new java.util.ArrayList<String>(OfficPhoneTest.IDS));
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Types a line and picks it from the suggestions. */
	static void pick(AutoCompleteTextView input, String line) {
		input.setText(line);
		input.getOnItemClickListener().onItemClick(null, null, 0, 0);
	}

	static Object field(java.util.List items, int i, String key) {
		return ((HashMap) items.get(i)).get(key);
	}

	@Test
	public void aLinesMapWithItsStopsMeAndItsVehicles() throws Exception {
		System.setProperty("stub.location", "39.1256,117.2008");
		final GisLine line = open(GisLine.class);
		line.findViewById(R.id.gisbutton1).performClick();
		assertEquals("请输入线路", ShadowToast.getTextOfLatestToast());
		line.searchBox.setText("1路");
		line.findViewById(R.id.gisbutton1).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog)); // the directions
		assertEquals("1路  天津站→鼓楼", line.stationAddresses.get(1));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent[] next = new Intent[1];
		waitFor(() -> (next[0] = shadowOf(line).getNextStartedActivity()) != null);
		assertEquals("0", next[0].getStringExtra("strDirect"));

		final GISMap map = Robolectric.buildActivity(GISMap.class, next[0]).setup().get();
		assertEquals(4, map.pointList.size());
		assertTrue(map.mapView.i().get(1) instanceof RouteOverlay2);
		assertEquals(6, map.mapView.i().size()); // me, the path, four stops
		map.findViewById(R.id.myImageViewgps).performClick();
		assertEquals(map.locationPoint, map.mapView.g());
		assertEquals(39125600, map.locationPoint.b(), 1); // where I stand on the AMap map, as its stops are drawn

		map.checkBox.performClick();
		waitFor(() -> map.mapView.i().size() > 6);
		assertEquals(10, map.mapView.i().size()); // two vehicles, each a stop mark and a turned car
		assertEquals("津A10101", map.overlayItems.get(0).get("name"));
		map.checkBox.performClick();
		assertEquals(6, map.mapView.i().size());
		assertFalse(map.tracking);
	}

	@Test
	public void anUnknownLineIsToldAndTheProgressCloses() throws Exception {
		final GisLine line = open(GisLine.class);
		line.searchBox.setText("99路");
		line.findViewById(R.id.gisbutton1).performClick();
		waitFor(() -> "您输入的线路不正确请重新输入".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("您输入的线路不正确请重新输入", ShadowToast.getTextOfLatestToast());
		assertFalse(AppUtil.progressDialog.isShowing());
	}

	@Test
	public void dailyReportOneVehicleAPageWithTheShiftTotals() throws Exception {
		final OperationDaily daily = open(OperationDaily.class);
		pick(daily.searchInput, "1路");
		waitFor(() -> daily.adapter.getCount() > 0);
		assertEquals("182.4公里", daily.valueView1.getText().toString());
		assertEquals("7.0小时", daily.valueView4.getText().toString());
		assertEquals("津A10101", field(daily.items, 0, "clmc"));
		daily.nextButton.performClick();
		waitFor(() -> daily.items.size() == 2);
		assertEquals("津A10102", field(daily.items, 1, "clmc"));
		daily.findViewById(R.id.dailyup).performClick();
		assertEquals(0, daily.pageIndex);
		daily.nextButton.performClick();
		daily.nextButton.performClick();
		waitFor(() -> daily.items.size() == 3);
		daily.nextButton.performClick();
		waitFor(() -> "最后一页数据".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(2, daily.pageIndex);
		assertFalse(daily.nextButton.isEnabled());
	}

	@Test
	public void dispatchLogByLineAndDays() throws Exception {
		final OperationLog log = open(OperationLog.class);
		log.findViewById(R.id.query_button).performClick();
		assertEquals("必须有一项不能为空", ShadowToast.getTextOfLatestToast());
		String today = new SimpleDateFormat("d").format(new Date());
		((EditText) log.findViewById(R.id.log_startday_edit)).setText(today);
		((EditText) log.findViewById(R.id.log_endday_edit)).setText("" + (Integer.parseInt(today) - 1));
		log.findViewById(R.id.query_button).performClick();
		assertEquals("您输入的日期范围不正确", ShadowToast.getTextOfLatestToast());

		((EditText) log.findViewById(R.id.log_endday_edit)).setText(today);
		log.searchInput.setText("1路");
		log.findViewById(R.id.query_button).performClick();
		waitFor(() -> log.adapter != null && log.adapter.getCount() > 0);
		assertEquals(1, log.adapter.getCount());
		assertEquals("高峰间隔5分钟 正点", field(log.items, 0, "morning"));
		log.searchInput.setText("8路");
		log.findViewById(R.id.query_button).performClick();
		waitFor(() -> "无此信息请重新填写".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, log.adapter.getCount());
	}

	@Test
	public void dispatchLogPagesToItsLastPageAndBack() throws Exception {
		final OperationLog log = open(OperationLog.class);
		String today = new SimpleDateFormat("d").format(new Date());
		((EditText) log.findViewById(R.id.log_startday_edit)).setText(today);
		((EditText) log.findViewById(R.id.log_endday_edit)).setText(today);
		log.searchInput.setText("5路");
		log.findViewById(R.id.query_button).performClick();
		waitFor(() -> log.adapter != null && log.adapter.getCount() > 0);
		assertEquals(10, log.adapter.getCount());
		assertTrue(field(log.items, 0, "time").toString().endsWith(" 16:15"));
		log.nextButton.performClick();
		waitFor(() -> log.items.size() == 11);
		assertEquals(1, log.adapter.getCount());
		assertTrue(field(log.items, 10, "time").toString().endsWith(" 06:15"));
		assertEquals("共11条数据  当前2页", log.pageInfo.getText().toString());
		assertFalse(log.nextButton.isEnabled()); // the last page
		assertTrue(log.prevButton.isEnabled());
		log.prevButton.performClick();
		assertEquals(10, log.adapter.getCount());
		assertEquals(0, log.pageIndex);
		assertFalse(log.prevButton.isEnabled());
		assertTrue(log.nextButton.isEnabled());
	}

	@Test
	public void dispatcherLoginsDayByDay() throws Exception {
		final WorkTime work = open(WorkTime.class);
		pick(work.pageInput, "1路");
		waitFor(() -> work.statusView.getText().length() > 0);
		assertEquals("共登录1次", work.statusView.getText().toString());
		assertEquals("正在登录\n", work.priceView.getText().toString());
		work.nextButton.performClick();
		waitFor(() -> "共登录2次".equals(work.statusView.getText().toString()));
		assertEquals("06:50\n14:35\n", work.addressView.getText().toString());
		// the next day's request finds no server: the day shown stays
		int backendPort = AppUtil.cityPort;
		AppUtil.cityPort = 1;
		work.nextButton.performClick();
		waitFor(() -> "最后一页".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("共登录2次", work.statusView.getText().toString());
		assertFalse(work.nextButton.isEnabled());
		AppUtil.cityPort = backendPort;
		ShadowToast.reset();
		work.prevButton.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("共登录1次", work.statusView.getText().toString());
		assertFalse(work.prevButton.isEnabled());
		pick(work.pageInput, "无此线路");
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("", work.statusView.getText().toString());
		assertFalse(work.nextButton.isEnabled());
	}

	@Test
	public void shiftPlanPageByPage() throws Exception {
		final Paiban plan = open(Paiban.class);
		pick(plan.searchInput, "8路");
		waitFor(() -> plan.adapter != null && plan.adapter.getCount() > 0);
		assertEquals(10, plan.adapter.getCount());
		assertEquals("吴刚", field(plan.items, 0, "sj"));
		assertEquals("共12条数据  当前第1页", ((TextView) plan.findViewById(R.id.result_countinfo)).getText().toString());
		plan.nextButton.performClick();
		waitFor(() -> plan.items.size() == 12);
		assertEquals(2, plan.adapter.getCount());
		plan.prevButton.performClick();
		assertEquals(10, plan.adapter.getCount());
		pick(plan.searchInput, "无此线路");
		waitFor(() -> plan.adapter.getCount() == 0);
		assertFalse(plan.nextButton.isEnabled());
	}
}
