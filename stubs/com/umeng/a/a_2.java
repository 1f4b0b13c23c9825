// Stand-in for the Umeng analytics SDK's session and event calls: it records nothing.
package com.umeng.a;

import android.content.Context;

public class a_2 {

	public static void a() {
	}

	public static void a(Context context) {
	}

	public static void b(Context context) {
	}

	public static void a(Context context, String event) {
	}
}
