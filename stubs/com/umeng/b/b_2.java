// Stand-in for the Umeng service switch that the notification setting turns on: it does nothing.
package com.umeng.b;

import android.content.Context;

public class b_2 {

	public static void a() {
	}

	public static void a(Context context) {
	}
}
