package com.amap.mapapi.map;

import android.app.Activity;

/** Stands in for the AMap SDK's map screen base: a plain Activity. */
public class MapActivity extends Activity {
}
