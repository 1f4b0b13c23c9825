package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;

import app.net.query.PriceItem;
import app.net.query.PriceQuery;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FxlkTest {

	@After
	public void tearDown() {
		backend.Backend.stop();
		System.clearProperty("stub.speech");
	}

	/** As AddressSearchListener starts it from the picked map point. */
	private Fxlk open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Fxlk.class).putExtra("address", "天津市南京路")
				.putExtra("latitude", 39120000).putExtra("longtitude", 117200000);
		return Robolectric.buildActivity(Fxlk.class, intent).setup().get();
	}

	@Test
	public void composesTheReportFromTheStateAndDictation() throws Exception {
		AppHost.storage(RuntimeEnvironment.getApplication());
		Fxlk fxlk = open();
		((Spinner) fxlk.findViewById(R.id.fbxxspinner)).setSelection(2);
		ShadowLooper.idleMainLooper();
		assertEquals(fxlk.dateText + " 天津市南京路 " + fxlk.timeText + " 拥堵", fxlk.inputText.getText().toString());

		System.setProperty("stub.speech", "请绕行");
		fxlk.findViewById(R.id.fbxxhuatong).performClick();
		assertEquals(fxlk.extraText2 + "请绕行", fxlk.inputText.getText().toString());

		fxlk.findViewById(R.id.wbfx).performClick();
	}

	@Test
	public void publishesTheReportWhichTheNearbyQueryThenFinds() throws Exception {
		AppHost.storage(RuntimeEnvironment.getApplication());
		backend.Backend.start();
		Fxlk fxlk = open();
		fxlk.inputText.setText("南京路 拥堵");
		final int toasts = ShadowToast.shownToastCount();
		fxlk.findViewById(R.id.fabu).performClick();
		MapZdcxTest.waitFor(() -> ShadowToast.shownToastCount() > toasts);
		assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

		// Request 92 as NearbySearchClickListener sends it: longitude, then latitude, E6.
		PriceQuery query = new PriceQuery();
		query.setRouteId("117201000");
		query.setDate("39121000");
		query.fetch();
		assertTrue(query.isSuccess());
		PriceItem item = (PriceItem) query.getItems().get(0);
		assertEquals("南京路 拥堵", item.getStartTime());
		assertEquals("39120000", item.getSeatType());
		assertEquals("117200000", item.getPrice());
	}
}
