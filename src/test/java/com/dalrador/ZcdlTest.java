package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ZcdlTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		Backend.start();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("860000000000001");
	}

	@After
	public void tearDown() {
		Backend.stop();
	}

	/** Opens the login screen as the home grid's login tile does. */
	private Zcdl open() {
		return Robolectric.buildActivity(Zcdl.class, new Intent(app, Zcdl.class).putExtra("flag", 1)).setup().get();
	}

	private static void login(Zcdl zcdl, String account, String password) {
		zcdl.accountView.setText(account);
		zcdl.passwordView.setText(password);
		zcdl.findViewById(R.id.login_button).performClick();
	}

	public static void await(BooleanSupplier done) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end;) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	private String saved(String name) throws Exception {
		return new String(Files.readAllBytes(app.getFileStreamPath(name).toPath()), "UTF-8");
	}

	@Test
	public void driverLoginIsRememberedAndStartsThePositionUpload() throws Exception {
		Zcdl zcdl = open();
		((android.widget.CheckBox) zcdl.findViewById(R.id.remember_checkbox)).setChecked(true);
		((android.widget.CheckBox) zcdl.findViewById(R.id.autologin_checkbox)).setChecked(true);
		login(zcdl, " dispatcher1 ", "tj2013");
		await(zcdl::isFinishing);

		assertEquals("dispatcher1+tj2013+", saved("zdmm"));
		assertEquals("dispatcher1+tj2013+", saved("autoZCDL"));
		assertEquals(GetLocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		Zcdl again = open();
		assertEquals("dispatcher1", again.accountView.getText().toString());
		assertEquals("tj2013", again.passwordView.getText().toString());
		assertTrue(((android.widget.CheckBox) again.findViewById(R.id.autologin_checkbox)).isChecked());
	}

	@Test
	public void loginWithoutUploadStopsARunningUploadAndForgetsUncheckedChoices() throws Exception {
		ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
		running.service = new ComponentName(app, GetLocationService.class);
		shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
		new PrintWriter(app.getFileStreamPath("rmemberZCDL")).append("dispatcher1+tj2013+").close();
		Zcdl zcdl = open();
		((android.widget.CheckBox) zcdl.findViewById(R.id.remember_checkbox)).setChecked(false);
		login(zcdl, "dispatcher2", "as2013");
		await(zcdl::isFinishing);

		assertEquals("dispatcher2+as2013+", saved("zdmm"));
		assertFalse(app.getFileStreamPath("rmemberZCDL").exists());
		assertEquals(GetLocationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertNull(shadowOf(app).getNextStartedService());
	}

	@Test
	public void emptyFieldsAndAWrongPasswordGetTheirMessages() throws Exception {
		Zcdl zcdl = open();
		login(zcdl, "", "tj2013");
		assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
		login(zcdl, "dispatcher1", "");
		assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
		login(zcdl, "dispatcher1", "wrong");
		await(() -> "账号或密码输入错误".equals(ShadowToast.getTextOfLatestToast()));
		for (Thread login : Thread.getAllStackTraces().keySet())
			if (login instanceof LoginThread) {
				login.join(2000);
				assertFalse(login.isAlive());
			}
		assertFalse(zcdl.isFinishing());
		assertFalse(app.getFileStreamPath("zdmm").exists());
	}

	@Test
	public void registrationPageOpensOnlyInItsCity() throws Exception {
		Zcdl zcdl = open();
		zcdl.findViewById(R.id.register_button).performClick();
		assertEquals("请使用调度系统中的账号密码", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(zcdl).getNextStartedActivity());

		new PrintWriter(app.getFileStreamPath("file_city")).append("漳州").close();
		zcdl = open();
		zcdl.findViewById(R.id.register_button).performClick();
		Intent next = shadowOf(zcdl).getNextStartedActivity();
		assertEquals(WebViewDemo.class.getName(), next.getComponent().getClassName());

		// the page that it loads, served by the portal stand-in; its form posted as the WebView would post it
		String page = shadowOf(Robolectric.buildActivity(WebViewDemo.class, next).setup().get().webView).getLastLoadedUrl();
		assertTrue(post(page, "").contains("<form action=\"register.3.jsp\""));
		assertTrue(post(page, "account=&password=x").contains("请输入用户名"));
		assertTrue(post(page, "account=dispatcher1&password=x").contains("用户名已被注册"));
		assertTrue(post(page, "account=newrider&password=pw2026&phone=13900000000").contains("注册成功"));
		login(zcdl, "newrider", "pw2026");
		await(zcdl::isFinishing);
	}

	static String post(String url, String form) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		c.setDoOutput(true);
		c.getOutputStream().write(form.getBytes("UTF-8"));
		return new String(c.getInputStream().readAllBytes(), "UTF-8");
	}
}
