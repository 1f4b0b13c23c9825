package com.dalrador;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part of the device: the app keeps its settings under /data/data/com.dalrador/files, its files
 * folder on Android; under Robolectric that path is linked to the files folder that Robolectric gives the app.
 */
public final class AppHost {

	public static void storage(Context context) throws IOException {
		Path link = Paths.get("/data/data/com.dalrador/files");
		Files.createDirectories(link.getParent());
		Files.deleteIfExists(link);
		Files.createSymbolicLink(link, context.getFilesDir().toPath());
	}

	/** The next screen that the activity starts, running the main looper for it up to waitMs; null if none. */
	public static Intent nextStarted(Activity activity, long waitMs) throws InterruptedException {
		long end = System.currentTimeMillis() + waitMs;
		Intent i;
		while ((i = Shadows.shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(20);
		}
		return i;
	}
}
