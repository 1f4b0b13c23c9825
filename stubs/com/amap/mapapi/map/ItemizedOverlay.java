package com.amap.mapapi.map;

import android.graphics.drawable.Drawable;

/** Stands in for the AMap SDK's itemized overlay under its readable name. */
public abstract class ItemizedOverlay extends a_2 {
	public ItemizedOverlay(Drawable marker) {
		super(marker);
	}
}
