package com.amap.mapapi.core;

import android.content.Context;

/** Stands in for the AMap SDK's per-application client: one instance, holding nothing. */
public class f {
	private static f a;

	public static synchronized f a(Context context) {
		if (a == null) a = new f();
		return a;
	}
}
