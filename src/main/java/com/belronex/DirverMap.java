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
 * Map of drivers centred on the one whose IMEI came in the intent. A poll thread runs until back
 * is pressed.
 */
public class DirverMap extends MapActivity {
	MapView mapView;
	MapController mapController;
	BMapManager mapManager;
	Vibrator vibrator;
	int itemCount = 0;
	MyLocationOverlay locationOverlay;
	Intent intent;
	ArrayList listItems = new ArrayList();
	byte buffer[] = new byte[1024];
	boolean running = true;
	int searchRadius = 9000;
	int latitude;
	int longitude;
	String address;
	String imei;
	private String trafficFlag;
	String title;
	String deviceId = "";
	com.baidu.location.e locationClient;
	String trueFlag = "true";
	private String falseFlag = "false";
	private DriverMapPollThread trackingThread;
	Handler handler;
	String labels[];
	String names[];

	public DirverMap() {
		trafficFlag = "false";
		// The handler is built here, so it exists before onCreate starts the poll thread.
		handler = new DriverMapHandler(this);
	}

	protected boolean isRouteDisplayed() {
		return false;
	}

	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.drivermap);
		AppUtil.readAwakenScreen(DirverMap.this);
		trueFlag = "true";
		trafficFlag = AppUtil.readTrafficShow(this);
		searchRadius = 9000;
		
		mapManager = new BMapManager(getApplication());
		mapManager.init("YOUR_BAIDU_MAP_KEY", null);
		mapManager.start();
		super.initMapActivity(mapManager);
		mapView = (MapView) findViewById(R.id.mapView);
		mapController = mapView.getController();
		// Traffic is shown only when trafficFlag reads "true", ignoring case.
		mapView.setTraffic(Boolean.parseBoolean(trafficFlag));
		intent = getIntent();
		address = intent.getStringExtra("address");
		imei = intent.getStringExtra("IMEI");
		latitude = intent.getIntExtra("latitude", 0);
		// The extra key is spelled "longtitude"; senders have to use the same spelling.
		longitude = intent.getIntExtra("longtitude", 0);
		listItems = (ArrayList) intent.getSerializableExtra("listitems");
		// listitems has to be present, since this line sits outside any try.
		itemCount = listItems.size();
		deviceId = ((TelephonyManager) getSystemService("phone")).getDeviceId();
		locationOverlay = new MyLocationOverlay(this, mapView);
		locationOverlay.enableMyLocation();
		mapView.getOverlays().add(locationOverlay);
		mapController.setZoom(16);
		vibrator = (Vibrator) getSystemService("vibrator");

		locationClient = new com.baidu.location.e(this);
		com.baidu.location.k option = new com.baidu.location.k();
		option.a();
		option.a("bd09ll");
		option.b();
		option.b("locSDKDemo2");
		option.a(10000);
		locationClient.a(option);
		locationClient.b(new DriverMapLocationListener(this));
		// Any failure while checking or switching on GPS is swallowed, so the map still opens.
		try {
			LocationManager locationManager =
					(LocationManager) getSystemService("location");
			// Switch GPS on through the settings widget when it is off
			if (!locationManager.isProviderEnabled("gps")) {
				Intent intent = new Intent();
				intent.setClassName("com.android.settings",
						"com.android.settings.widget.SettingsAppWidgetProvider");
				intent.addCategory("android.intent.category.ALTERNATIVE");
				intent.setData(Uri.parse("custom:3"));
				try {
					PendingIntent pendingintent = PendingIntent.getBroadcast(
							this, 0, intent, 0);
					pendingintent.send();
				} catch (PendingIntent.CanceledException canceledexception) {
					canceledexception.printStackTrace();
				}
			}
		} catch (Exception exception) {
		}
		
		try {
			
			if (listItems.size() != 0) {
				// Clearing also drops the location overlay, so it is added again before the driver
				// markers.
				mapView.getOverlays().clear();
				Drawable overlay1 = getResources().getDrawable(
						R.drawable.marker_orangemark);
				mapView.getOverlays().add(locationOverlay);
				mapView.getOverlays().add(
						new DriverOverlay(this, overlay1, this, listItems));
				// Highlight and center on the selected driver
				for (int temp = 0; temp < listItems.size(); temp++) {
					// Every entry with a matching IMEI gets its own large marker. A missing or
					// non-numeric coordinate ends the whole loop through the outer catch.
					if (imei.equals(((HashMap) listItems.get(temp)).get("IMEI"))) {
						ArrayList listItems2 = new ArrayList();
						HashMap itemHashMap2 = new HashMap();
						itemHashMap2.put("IMEI", ((HashMap) listItems
								.get(temp)).get("IMEI"));
						itemHashMap2.put("latitude", ((HashMap) listItems
								.get(temp)).get("latitude"));
						itemHashMap2.put("longtitude", ((HashMap) listItems
								.get(temp)).get("longtitude"));
						itemHashMap2.put("address", ((HashMap) listItems
								.get(temp)).get("address"));
						itemHashMap2.put("phone", ((HashMap) listItems
								.get(temp)).get("phone"));
						listItems2.add(itemHashMap2);

						// GeoPoint takes integer microdegrees, so 39.915 is passed as 39915000.
						GeoPoint geoPoint2 = new GeoPoint(Integer
								.parseInt(((HashMap) listItems.get(temp)).get(
										"latitude").toString()), Integer
								.parseInt(((HashMap) listItems.get(temp)).get(
										"longtitude").toString()));
						mapView.getController().animateTo(geoPoint2);
						Drawable overlay2 = getResources().getDrawable(
								R.drawable.mark_big);
						mapView.getOverlays().add(
								new DriverOverlay(this, overlay2, this,
										listItems2));
					}
				}
			}
		} catch (Exception e) {
		}
		
		trackingThread = new DriverMapPollThread(this);
		trackingThread.start();
	}

	protected void onDestroy() {
		running = false;
		trackingThread.interrupt();
		if (locationClient != null) {
			locationClient.d();
			locationClient = null;
		}
		super.onDestroy();
	}

	/**
	 * Back stops the poll thread and releases the location client.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			running = false;
			trackingThread.interrupt();
			if (locationClient != null) {
				locationClient.d();
				locationClient = null;
			}
			// -1 is RESULT_OK.
			setResult(-1, null);
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	protected void onResume() {
		super.onResume();
	}
}
