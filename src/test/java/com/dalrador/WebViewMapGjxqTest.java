package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewMapGjxqTest {

	@Test
	public void opensTheAddressOfItsExtraKeepsLinksInPlaceAndAsksBeforeLeaving() throws Exception {
		AppHost.storage(RuntimeEnvironment.getApplication());
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewMapGjxq.class)
				.putExtra("url", "http://127.0.0.1/line.html");
		WebViewMapGjxq screen = Robolectric.buildActivity(WebViewMapGjxq.class, intent).setup().get();
		ShadowWebView web = shadowOf(screen.webView);
		assertEquals("http://127.0.0.1/line.html", web.getLastLoadedUrl());

		assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(screen.webView, "http://127.0.0.1/stop.html"));
		assertEquals("http://127.0.0.1/stop.html", web.getLastLoadedUrl());

		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(screen.isFinishing());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
