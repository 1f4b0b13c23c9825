package com.belronex;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.Window;

import android.view.WindowManager;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.MyLocationOverlay;
import com.dalrador.AppUtil;
import com.dalrador.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Same map flow as DirverMap. Only IMEI and coordinates are copied for the highlighted driver.
 */
public class Dirvers extends MapActivity {
	int latitude;
	int longitude;
	String deviceId;
	String trueFlag;
	String imei;
	Vibrator vibrator;
	private Intent intent;
	private MapController mapController;
	int maxCount;
	MapView mapView;
	com.baidu.location.e locationClient;
	MyLocationOverlay locationOverlay;
	ArrayList listItems;
	private String falseFlag;
	private ArrayList stations;
	private BMapManager mapManager;
	boolean running;
	int searchRadius;
	Handler handler;
	private DriversPollThread trackingThread;

	public Dirvers() {
		maxCount = 0;
		trueFlag = "true";
		locationClient = null;
		listItems = new ArrayList();
		falseFlag = "false";
		stations = new ArrayList();
		running = true;
		searchRadius = 9000;
		handler = new DriversHandler(this);
	}

	protected boolean isRouteDisplayed() {
		return false;
	}

	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dirvers);
		// 128 is FLAG_KEEP_SCREEN_ON, which keeps the screen lit while the map is shown.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		mapManager = new BMapManager(getApplication());
		mapManager.init("YOUR_BAIDU_MAP_KEY",
				null);
		mapManager.start();
		super.initMapActivity(mapManager);
		mapView = (MapView) findViewById(R.id.mapView02);
		deviceId = ((TelephonyManager) getSystemService("phone"))
				.getDeviceId();
		AppUtil.readAwakenScreen(Dirvers.this);
		trueFlag = "true";
		// falseFlag holds the traffic preference; only "true", ignoring case, turns traffic on.
		falseFlag = AppUtil.readTrafficShow(this);
		searchRadius = 9000;
		mapView.setTraffic(Boolean.parseBoolean(falseFlag));
		vibrator = (Vibrator) getSystemService("vibrator");
		mapController = mapView.getController();
		mapController.setZoom(16);
		locationOverlay = new MyLocationOverlay(this, mapView);
		locationOverlay.enableMyLocation();
		mapView.getOverlays().add(locationOverlay);
		AppUtil.showProgress(Dirvers.this);
		intent = getIntent();
		imei = intent.getStringExtra("IMEI");
		// If this extra is missing, stations.size() below throws and the whole overlay block is
		// skipped.
		stations = (ArrayList) intent.getSerializableExtra("listitems");
		locationClient = new com.baidu.location.e(this);
		com.baidu.location.k option = new com.baidu.location.k();
		option.a();
		option.a("bd09ll");
		option.b();
		option.b("locSDKDemo2");
		option.a(10000);
		locationClient.a(option);
		locationClient.b(new DriversLocationListener(this));
		try {
			if (stations.size() != 0) {
				// Clearing also drops the location overlay, so it is added again before the driver
				// markers.
				mapView.getOverlays().clear();
				Drawable overlay1 = getResources().getDrawable(
						R.drawable.marker_orangemark);
				mapView.getOverlays().add(locationOverlay);
				mapView.getOverlays().add(
						new DriversOverlay(this, overlay1, this, stations));
				// Highlight and center on the selected driver
				for (int temp = 0; temp < stations.size(); temp++) {
					// A null imei throws here and ends the loop, leaving only the plain markers.
					if (imei.equals(((HashMap) stations.get(temp))
							.get("IMEI"))) {
						ArrayList listItems2 = new ArrayList();
						HashMap itemHashMap2 = new HashMap();
						itemHashMap2.put("IMEI", ((HashMap) stations
								.get(temp)).get("IMEI"));
						itemHashMap2.put("latitude", ((HashMap) stations
								.get(temp)).get("latitude"));
						itemHashMap2.put("longtitude", ((HashMap) stations
								.get(temp)).get("longtitude"));
						listItems2.add(itemHashMap2);
						Drawable overlay2 = getResources().getDrawable(
								R.drawable.mark_big);
						// Coordinates must be integer strings; a bad one ends the loop through the
						// outer catch.
						GeoPoint geoPoint2 = new GeoPoint(Integer
								.parseInt(((HashMap) stations.get(temp))
										.get("latitude").toString()), Integer
								.parseInt(((HashMap) stations.get(temp))
										.get("longtitude").toString()));
						mapView.getController().animateTo(geoPoint2);
						mapView.getOverlays().add(
								new DriversOverlay(this, overlay2, this,
										listItems2));
					}
				}
			}
		} catch (Exception exception1) {
		}
		// Here GPS is checked after the overlays are drawn. Failures are swallowed.
		try {
			LocationManager locationManager = (LocationManager) getSystemService("location");
			// Switch GPS on through the settings widget when it is off
			if (!locationManager.isProviderEnabled("gps")) {
				Intent intent = new Intent();
				intent.setClassName("com.android.settings",
						"com.android.settings.widget.SettingsAppWidgetProvider");
				intent.addCategory("android.intent.category.ALTERNATIVE");
				intent.setData(Uri.parse("custom:3"));
				try {
					PendingIntent pendingintent = PendingIntent
							.getBroadcast(this, 0, intent, 0);
					pendingintent.send();
				} catch (PendingIntent.CanceledException canceledexception) {
					canceledexception.printStackTrace();
				}
			}
		} catch (Exception exception) {
		}
		trackingThread = new DriversPollThread(this);
		trackingThread.start();
	}

	protected void onDestroy() {
		// Only the reference is dropped; the map manager is not stopped here.
		if (mapManager != null) {
			mapManager = null;
		}
		// The location client is released here, so the back handler leaves it alone.
		if (locationClient != null) {
			locationClient.d();
			locationClient = null;
		}
		running = false;
		trackingThread.interrupt();
		super.onDestroy();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// running is cleared before the interrupt, so a woken poll thread already sees it
			// false.
			running = false;
			trackingThread.interrupt();
			setResult(-1, null);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
