package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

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
			shadowOf(phone).clearNextStartedActivities();
			((android.widget.ListView) phone.findViewById(R.id.officlist)).performItemClick(null, i, 0);
			shadowOf(Looper.getMainLooper()).idle();
			Intent intent = shadowOf(phone).getNextStartedActivity();
			if (cached[i - 6] == null) assertNull(intent);
			else assertOpens(cached[i - 6], intent);
			if (i == 7 || i >= 9 && i <= 11) assertEquals(LINES, intent.getStringArrayListExtra("list1"));
		}
	}
}
