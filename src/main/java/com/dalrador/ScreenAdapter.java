/*
 * Holds static item size and padding values that adaptToScreen resets for five exact portrait
 * pixel sizes; 720 by 1280, for example, sets 51 and 61.
 */
package com.dalrador;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class ScreenAdapter {
	public static int itemSize = 34;
	public static int itemPadding = 38;

	public static void adaptToScreen(Activity activity) {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay()
				.getMetrics(displayMetrics);
		// Width and height must both match exactly. A landscape 1280 by 720 screen, or any other
		// size, matches no branch, so the values stay as they were: the defaults 34 and 38, or
		// whatever an earlier call set.
		if (displayMetrics.widthPixels == 640
				&& displayMetrics.heightPixels == 960) {
			itemSize = 45;
			itemPadding = 46;
		} else if (displayMetrics.widthPixels == 540
				&& displayMetrics.heightPixels == 960) {
			itemSize = 38;
			itemPadding = 46;
		} else if (displayMetrics.widthPixels == 800
				&& displayMetrics.heightPixels == 1280) {
			itemSize = 57;
			itemPadding = 61;
		} else if (displayMetrics.widthPixels == 720
				&& displayMetrics.heightPixels == 1280) {
			itemSize = 51;
			itemPadding = 61;
		} else if (displayMetrics.widthPixels == 320
				&& displayMetrics.heightPixels == 480) {
			itemSize = 23;
			itemPadding = 25;
		}
	}
}
