/*
 * Shows an AMap map centred on a longitude and latitude read from stored settings, with a hidden
 * overlay view attached at its top-left corner. onCreate reads the "listitem" extra, sets the map
 * from two string flags, and builds the centre point. It then starts a StatusPollThread that is
 * given this activity. The running field and the MapDataHandler created at construction are the
 * state the activity shares with that thread.
 */
package com.dalrador;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.map.MapActivity;
import com.amap.mapapi.map.MapView;

import java.util.ArrayList;

public class CaptainOnMap extends MapActivity {
	private String satelliteEnabled = "false";
	private String trafficEnabled = "false";
	MapView mapView;
	com.amap.mapapi.map.e mapController;
	private double longitude;
	GeoPoint geoPoint;
	private double latitude;
	String listItemName;
	Intent intent;
	ArrayList markers = new ArrayList();
	// cleared when the activity is destroyed so the polling thread stops
	boolean running = true;
	View v = null;
	Handler mapDataHandler = new MapDataHandler(CaptainOnMap.this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.onestarcaptainmap);
		
		// accept the extra from parent activity.
		intent = getIntent();
		listItemName = intent.getStringExtra("listitem");

		// get the read config.
		longitude = AppUtil.readMapLongitude(this);
		latitude = AppUtil.readMapLatitude(this);
		AppUtil.readAwakenScreen(this);

		mapView = (MapView) findViewById(R.id.map);
		// Boolean.parseBoolean returns true only for "true" in any case, so with both fields
		// holding "false" only the false branches run.
		if (Boolean.parseBoolean(this.trafficEnabled)) {
			mapView.c(true);
		} else {
			mapView.c(false);
		}
		if (Boolean.parseBoolean(this.satelliteEnabled)) {
			mapView.b(true);
		} else {
			mapView.b(false);
		}
		// Degrees become integer microdegrees, e.g. latitude 30.5 gives 30500000; the int cast
		// drops any fraction beyond six decimals.
		GeoPoint point = new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6));
		mapController = mapView.h();
		mapController.a(point);
		
		v = super.getLayoutInflater().inflate(R.layout.onestarmap, null);
		mapView.addView(v, new MapView.LayoutParams(null, android.view.Gravity.TOP | android.view.Gravity.LEFT));
		// GONE keeps the added view out of layout, so it takes no space on the map until its
		// visibility is changed.
		v.setVisibility(View.GONE);
		
		StatusPollThread pollThread = new StatusPollThread(this);
		pollThread.start();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		running = false;
	}
	
}
