package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewDemoTest {

	@Test
	public void browsesATypedAddressBackAndForthAndAsksBeforeLeaving() throws Exception {
		AppHost.storage(RuntimeEnvironment.getApplication());
		WebViewDemo demo = Robolectric.buildActivity(WebViewDemo.class,
				new Intent(RuntimeEnvironment.getApplication(), WebViewDemo.class)).setup().get();
		ShadowWebView web = shadowOf(demo.webView);
		String register = web.getLastLoadedUrl();
		assertTrue(register.contains("register"));
		web.pushEntryToHistory(register); // the engine's history of the pages loaded, as Robolectric loads none

		demo.inputField.setText("www.example.com/reg.jsp");
		demo.submitButton.performClick();
		assertEquals("http://www.example.com/reg.jsp", web.getLastLoadedUrl());
		web.pushEntryToHistory(web.getLastLoadedUrl());
		demo.backButton.performClick();
		assertEquals(register, demo.webView.getUrl());
		demo.forwardButton.performClick();
		assertEquals("http://www.example.com/reg.jsp", demo.webView.getUrl());
		demo.forwardButton.performClick();
		assertEquals("已是最后一页", ShadowToast.getTextOfLatestToast());
		demo.refreshButton.performClick();
		assertEquals(1, web.getReloadInvocations());
		web.getWebChromeClient().onProgressChanged(demo.webView, 100);
		assertEquals(View.GONE, demo.progressBar.getVisibility());

		demo.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertFalse(demo.isFinishing());
		demo.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(demo.isFinishing());
	}
}
