package com.dalrador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Spinner;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZdMediaPlayerActivityTest {

	@Test
	public void vehicleVideoConnectsAndPlaysUntilBack() throws Exception {
		ZdMediaPlayerActivity player = connected();

		// Back stops the loop, which closes the native player and ends its idle timer
		player.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		waitFor(() -> player.scheduler == null);
	}

	@Test
	public void aChannelPickedInTheControlsSwitchesTheStream() throws Exception {
		ZdMediaPlayerActivity player = connected();
		// a touch shows the controls; a 4-camera vehicle offers four channels, and the third is picked
		player.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		Spinner channels = (Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.channel_spinner);
		assertEquals(4, channels.getCount());
		channels.setSelection(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, player.streamType);
		assertTrue(player.running);
	}

	@Test
	public void theSurfaceComingBackKeepsTheLoopThatEndsWithTheScreen() throws Exception {
		ZdMediaPlayerActivity player = connected();
		ShadowSurfaceView.FakeSurfaceHolder holder =
				shadowOf((SurfaceView) player.findViewById(R.id.surface_view)).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceDestroyed(holder);
			callback.surfaceCreated(holder);
		}
		assertTrue(player.running);
		ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(player);
		waitFor(() -> player.scheduler == null);
	}

	private static ZdMediaPlayerActivity connected() throws Exception {
		AppHost.storage(RuntimeEnvironment.getApplication());
		Files.writeString(Paths.get("/data/data/com.dalrador/files/file_city_ip"), "127.0.0.1");
		Files.writeString(Paths.get("/data/data/com.dalrador/files/zdmm"), "driver01+pwd+");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZdMediaPlayerActivity.class)
				.putExtra("videoname", "35").putExtra("videonum", "4");
		ZdMediaPlayerActivity player = Robolectric.buildActivity(ZdMediaPlayerActivity.class, intent).setup().get();

		// the surface comes up, as the window does on a device: the play loop starts
		ShadowSurfaceView.FakeSurfaceHolder holder =
				shadowOf((SurfaceView) player.findViewById(R.id.surface_view)).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
		// it shows "connecting" and closes it once the native player has connected and its decoder is ready
		waitFor(() -> ShadowDialog.getLatestDialog() == player.progressDialog && !player.progressDialog.isShowing());
		assertNull(ShadowToast.getLatestToast());
		assertTrue(player.running);
		return player;
	}

	private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}
}
