package com.amap.mapapi.core;

import android.graphics.Paint;

/** Stands in for the AMap SDK's route paints: m for driving, k for walking, l for the rest. */
public class w {
	public static Paint k, l, m;
}
