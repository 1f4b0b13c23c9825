// Stand-in for the Umeng share and update check: nothing is shared, and a check finds no update, so it shows nothing.
package com.umeng.api.c;

import android.content.Context;

public class a_2 {

	public static void a(Context context, String text) {
	}

	public static void a(Context context, h listener) {
	}

	public static void c(Context context, h listener) {
	}
}
