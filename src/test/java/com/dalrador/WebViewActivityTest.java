package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import backend.Backend;

/**
 * The WebView does not load pages under Robolectric: the test fetches what the portal replacement serves for each
 * address that the screen loads (with the session cookie, as the WebView keeps it) and reports the page loads to
 * the screen's client, as the WebView would.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

	WebViewActivity activity;
	ShadowWebView web;
	String cookie = "";

	@Before
	public void setUp() throws Exception {
		Backend.start();
		activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
		web = shadowOf(activity.webView);
	}

	@After
	public void tearDown() {
		Backend.stop();
	}

	/** The page at url: a form's fields posted, else fetched. */
	String fetch(String url, String form) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		c.setRequestProperty("Cookie", cookie);
		if (form != null) {
			c.setDoOutput(true);
			c.getOutputStream().write(form.getBytes("UTF-8"));
		}
		if (c.getHeaderField("Set-Cookie") != null) cookie = c.getHeaderField("Set-Cookie").split(";")[0];
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (InputStream in = c.getInputStream()) {
			in.transferTo(out);
		}
		return out.toString("UTF-8");
	}

	/** Posts the portal's login form: the page loads in the screen as login.zd, then mainFrame.html where it goes on. */
	void logIn(String account, String password) throws Exception {
		String page = fetch(activity.homeUrl + "login.zd", "account=" + account + "&password=" + password);
		web.getWebViewClient().onPageFinished(activity.webView, activity.homeUrl + "login.zd");
		assertTrue(web.getLastLoadedUrl().startsWith("javascript:window.local_obj.showSource("));
		((ActivityHolder) web.getJavascriptInterface("local_obj")).showSource("<html>" + page + "</html>");
		if (page.contains("location.href='mainFrame.html'"))
			web.getWebViewClient().onPageFinished(activity.webView, activity.homeUrl + "mainFrame.html");
		ShadowLooper.idleMainLooper();
	}

	/** Taps a menu entry; returns the page that the screen then loads. */
	String open(int group, int child) throws Exception {
		ExpandableListView list = activity.getExpandableListView();
		list.expandGroup(group);
		list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), child);
		assertEquals(View.GONE, list.getVisibility());
		return fetch(web.getLastLoadedUrl(), null);
	}

	@Test
	public void loginShowsTheMenuOfTheAccountsRightsWhoseEntriesOpenTheirPages() throws Exception {
		assertEquals("http://127.0.0.1:" + System.getProperty("portal.port") + "/quanxian_new/", web.getLastLoadedUrl());
		assertTrue(fetch(web.getLastLoadedUrl(), null).contains("<form action=\"login.zd\" method=\"post\">"));
		logIn("dispatcher1", "tj2013");
		ExpandableListView list = activity.getExpandableListView();
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(Arrays.asList("系统管理", "线路管理"), activity.cacheList);
		assertEquals("账号列表", list.getExpandableListAdapter().getChild(0, 0));

		assertTrue(open(1, 0).contains("<td>1路</td><td>06:00-22:30</td>"));
		assertEquals(activity.homeUrl + "line!list.zd", web.getLastLoadedUrl());

		// The password change is linked by its path under the portal, which the screen loads below its address.
		assertTrue(open(0, 1).contains("新密码"));
		assertEquals(activity.homeUrl + "user!password.zd", web.getLastLoadedUrl());
		assertTrue(fetch(web.getLastLoadedUrl(), "password=tj2013&newpassword=tj2014").contains("密码已修改"));
		assertTrue(fetch(activity.homeUrl + "login.zd", "account=dispatcher1&password=tj2014").contains("<h3>系统管理</h3>"));

		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aWrongPasswordGivesNoMenuAndRightsDecideEntriesAndPages() throws Exception {
		logIn("dispatcher2", "wrong");
		assertTrue(activity.cacheList.isEmpty());
		assertEquals(View.GONE, activity.getExpandableListView().getVisibility());

		logIn("dispatcher2", "as2013");
		assertEquals(Arrays.asList("更改密码", "线路列表"), activity.bookmarkList);
		assertTrue(open(1, 0).contains("<td>2路</td>"));
		assertTrue(fetch(activity.homeUrl + "user!list.zd", null).contains("没有权限"));
		assertTrue(fetch(activity.homeUrl + "user!password.zd", "password=wrong&newpassword=x").contains("原密码错误"));
	}
}
