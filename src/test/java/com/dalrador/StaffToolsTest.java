package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import backend.Backend;

/** The office menu's tools: notices, the sign-in point tool, message statistics and the fleet captains. */
@RunWith(RobolectricTestRunner.class)
public class StaffToolsTest {

	@Before
	public void login() throws Exception {
		Backend.start();
		FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("zdmm", 0);
		out.write("dispatcher1+tj2013+".getBytes());
		out.close();
	}

	@After
	public void stop() {
		Backend.stop();
		System.clearProperty("stub.location");
	}

	static void waitFor(Callable<Boolean> done) throws Exception {
		for (long end = System.currentTimeMillis() + 5000; !done.call() && System.currentTimeMillis() < end; Thread.sleep(20))
			shadowOf(Looper.getMainLooper()).idle();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void aPublishedNoticeIsReadBack() throws Exception {
		InformationRelease release = Robolectric.buildActivity(InformationRelease.class).setup().get();
		release.findViewById(R.id.button1).performClick();
		assertEquals("发布内容不能为空", ShadowToast.getTextOfLatestToast());
		release.contentEdit.setText("今晚末班车延后");
		final int toasts = ShadowToast.shownToastCount();
		release.findViewById(R.id.button1).performClick();
		waitFor(() -> ShadowToast.shownToastCount() > toasts);
		assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

		final ViewInformation view = Robolectric.buildActivity(ViewInformation.class).setup().get();
		waitFor(() -> view.adapter != null);
		String[] first = ((String) view.adapter.getItem(0)).split("#");
		assertEquals(release.prefix, first[0]);
		assertEquals(release.tag, first[1]);
		assertEquals("今晚末班车延后", first[2]);
		assertEquals(3, view.listView.getAdapter().getCount());
	}

	@Test
	public void aGpsFixIsSavedAsASignInPoint() throws Exception {
		System.setProperty("stub.location", "39.1256,117.2008");
		final LocationTool tool = Robolectric.buildActivity(LocationTool.class).setup().get();
		assertTrue(!tool.submitButton.isEnabled());
		tool.locateButton.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("定位成功  ", tool.statusText.getText().toString());
		assertTrue(tool.submitButton.isEnabled() && !tool.locationClient.b());

		tool.submitButton.performClick();
		assertEquals("请输入签到点名称", ShadowToast.getTextOfLatestToast());
		tool.pointNameEdit.setText("天津站");
		tool.submitButton.performClick();
		assertEquals("请输入部门ID", ShadowToast.getTextOfLatestToast());
		tool.departmentIdEdit.setText("12");
		tool.submitButton.performClick();
		waitFor(() -> "数据插入成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("数据插入成功", ShadowToast.getTextOfLatestToast());
		assertTrue(!tool.submitButton.isEnabled() && tool.locateButton.isEnabled());
	}

	@Test
	public void messageStatisticsOfADevice() throws Exception {
		final UCTools tools = Robolectric.buildActivity(UCTools.class).setup().get();
		((android.widget.EditText) tools.findViewById(R.id.uctools_edit)).setText("津A10101");
		tools.findViewById(R.id.uctools_button).performClick();
		waitFor(() -> tools.resultList.size() > 0);
		assertEquals("\tC2:0条/30分钟    \n\tC7:1条/30分钟    \n\tC8:1条/30分钟    ", tools.resultList.get(0)); // its own messages only
		tools.finish();
	}

	@Test
	public void captainListOpensTheCaptainOnTheMap() throws Exception {
		final CarcaptainInfo info = Robolectric.buildActivity(CarcaptainInfo.class).setup().get();
		waitFor(() -> info.ls.getAdapter() != null);
		assertEquals(3, info.ls.getAdapter().getCount());
		info.ls.performItemClick(null, 0, 0);
		Intent next = shadowOf(info).getNextStartedActivity();
		assertEquals(CaptainOnMap.class.getName(), next.getComponent().getClassName());
		assertTrue(next.getStringExtra("listitem").startsWith("刘洋|1路|津A10101|"));
		info.flag = false;

		final CaptainOnMap map = Robolectric.buildActivity(CaptainOnMap.class, next).setup().get();
		waitFor(() -> map.mapView.i().size() > 0);
		assertTrue(map.mapView.i().get(0) instanceof MarkerOverlay2);
		assertEquals(1, map.markers.size());
		map.running = false;
		Backend.stop(); // no captain answers: the map shows the config's city
		CaptainOnMap alone = Robolectric.buildActivity(CaptainOnMap.class, next).setup().get();
		assertEquals(AppUtil.readMapLatitude(alone), alone.mapView.g().b() / 1E6, 0.01);
		alone.running = false;
	}
}
