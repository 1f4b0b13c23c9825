package com.dalrador;

import android.content.Context;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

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
}
