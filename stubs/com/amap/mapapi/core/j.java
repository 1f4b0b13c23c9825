package com.amap.mapapi.core;

import android.content.Context;

/** Stands in for the AMap SDK's network check: the network location source is usable when the device (setting stub.location) has a position. */
public class j {
	public static boolean c(Context context) {
		String s = System.getProperty("stub.location");
		return s != null && !s.trim().isEmpty();
	}
}
