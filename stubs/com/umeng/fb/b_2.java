// Stand-in for the Umeng feedback service: there is no feedback screen or notification.
package com.umeng.fb;

import android.content.Context;

public class b_2 {

	public static void a(Context context) {
	}

	public static void a(Context context, a_2 mode) {
	}
}
