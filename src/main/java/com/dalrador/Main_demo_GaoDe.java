package com.dalrador;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.map.MapActivity;
import com.amap.mapapi.map.MapView;
import com.amap.mapapi.map.r;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

/**
 * AMap map home (grid tile 7 for AMap cities): keyword search, the route panel, my location and
 * GPS following with speed, the traffic layer, and through the menu key's grid menu traffic
 * reports at a picked point or near it; a tapped marker offers the search around it and a bus route.
 */
public class Main_demo_GaoDe extends MapActivity implements View.OnClickListener, LocationListener {
	MapView mapView;
	r locationOverlay;
	com.amap.mapapi.a.a_2 locationProvider;
	com.amap.mapapi.c.a_2 routeSearcher;
	Handler routeHandler;
	Handler uiHandler;
	GridPopupMenu menuDialog;
	DisplayMetrics displayMetrics;
	String cityName;
	Intent launchIntent;
	Intent poiIntent;
	Timer locationTimer;
	StationPopupOverlay poiOverlay;

	View headView;
	View bottomBar;
	EditText inputEdit;
	View infoBubbleView;
	ImageView compassView;
	TextView statusText;
	View nearbyButton;
	CheckBox fullScreenCheck;
	CheckBox trafficToggle;
	CheckBox followToggle;
	/** The cross, its centre mark and the confirm (confirmButton) and cancel buttons of picking a map point. */
	View horizontalLine;
	View verticalLine;
	View centerMark;
	View confirmButton;
	View cancelButton;

	AutoCompleteTextView fromEdit;
	AutoCompleteTextView toEdit;
	ProgressBar loadingBar;
	ProgressBar secondaryLoadingBar;
	ArrayAdapter<String> fromAdapter;
	ArrayAdapter<String> toAdapter;

	List routeList;
	ArrayList lineHistory;
	ArrayList stationHistory = new ArrayList();
	ArrayList nearbyResults;
	ArrayList poiHistory;
	ArrayList poiList;

	GeoPoint lastPoint;
	GeoPoint currentPoint;
	/** My speed in m/s while following me. */
	double speed;
	/** Latitude and longitude (E6) of the point a traffic report is made at. */
	int pageCount;
	int pageIndex;
	int selectedIndex;
	/** Start (fromLatitude, fromLongitude) and end (toLatitude, toLongitude) of a route, in degrees. */
	double fromLatitude;
	double fromLongitude;
	double toLatitude;
	double toLongitude;
	double savedLatitude;
	double savedLongitude;

	/** A text change in the start (searchOnFromChange) or end (searchOnToChange) field searches only when set. */
	boolean searchOnFromChange = true;
	boolean searchOnToChange = true;
	boolean showFromDropDown;
	boolean showToDropDown;
	/** My location is not shown: the locate button's next click shows it. */
	boolean locationHidden = true;
	boolean gpsFlag;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		com.umeng.a.a_2.b(this);
		setContentView(R.layout.main_gaode);
		displayMetrics = getResources().getDisplayMetrics();
		cityName = AppUtil.readCurrentCity();
		mapView = (MapView) findViewById(R.id.mapView_gaode);
		mapView.a(true);
		mapView.h().a(14);
		mapView.h().a(new GeoPoint((int) (AppUtil.readMapLatitude(this) * 1E6), (int) (AppUtil.readMapLongitude(this) * 1E6)));
		locationOverlay = new r(this, mapView);
		locationOverlay.e();
		locationProvider = new com.amap.mapapi.a.a_2(this);
		routeHandler = new SearchResultHandler(this);
		uiHandler = new SpeedHandler(this);

		infoBubbleView = getLayoutInflater().inflate(R.layout.popview, null);
		mapView.addView(infoBubbleView, new MapView.LayoutParams(null, 81));
		infoBubbleView.setVisibility(View.GONE);

		headView = findViewById(R.id.main_layout_headview);
		bottomBar = findViewById(R.id.main_bottom);
		inputEdit = (EditText) findViewById(R.id.main_edittext);
		findViewById(R.id.main_button_a).setOnClickListener(this);
		compassView = (ImageView) findViewById(R.id.main_null);
		statusText = (TextView) findViewById(R.id.speed);
		nearbyButton = findViewById(R.id.imageButton4);
		nearbyButton.setOnClickListener(this);
		fullScreenCheck = (CheckBox) findViewById(R.id.main_button_b);
		horizontalLine = findViewById(R.id.hengxian);
		verticalLine = findViewById(R.id.shuxian);
		centerMark = findViewById(R.id.myImageViewcenter2);
		confirmButton = findViewById(R.id.saveFlage);
		cancelButton = findViewById(R.id.CancelFlage);
		findViewById(R.id.searchroute_butt).setOnClickListener(new SearchPanelClickListener(this));
		findViewById(R.id.bottomback).setOnClickListener(new LocationToggleClickListener(this));
		followToggle = (CheckBox) findViewById(R.id.main_mylocationGPS);
		followToggle.setOnClickListener(this);
		trafficToggle = (CheckBox) findViewById(R.id.main_button_c);
		trafficToggle.setOnClickListener(this);
		trafficToggle.setChecked("true".equals(AppUtil.readTrafficShow(this)));
		mapView.c(trafficToggle.isChecked());

		menuDialog = new GridPopupMenu(this);
		menuDialog.setDefaultAnimation();
		menuDialog.setListener(new MenuActionListener(this));
		restoreMenu();
	}

	/** Rebuilds the grid menu's items, for the next time the menu key opens it. */
	void restoreMenu() {
		menuDialog.reset();
		menuDialog.setLabels(new String[] { "发布路况", "查看路况" });
	}

	@Override
	public void onClick(View v) {
		if (v == nearbyButton) {
			startActivityForResult(poiIntent, 0);
		} else if (v == trafficToggle) {
			mapView.c(trafficToggle.isChecked());
			if (trafficToggle.isChecked()) {
				try {
					FileOutputStream fos = openFileOutput("file_trafficshow", Context.MODE_PRIVATE);
					fos.write("true".getBytes());
					fos.close();
				} catch (Exception e) {
				}
			} else {
				deleteFile("file_trafficshow");
			}
		} else if (v == followToggle) {
			LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
			if (followToggle.isChecked()) {
				manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this);
			} else {
				manager.removeUpdates(this);
				if (locationTimer != null)
					locationTimer.cancel();
				locationTimer = null;
				compassView.setVisibility(View.GONE);
				statusText.setVisibility(View.GONE);
			}
		} else if (inputEdit.getText().toString().trim().length() > 0) {
			AppUtil.showProgress(this);
			new Thread(new PoiSearchNextRunnable(this, inputEdit.getText().toString().trim())).start();
		}
	}

	/** A GPS fix while following me: its point and speed, shown by the next timer tick. */
	public void onLocationChanged(Location location) {
		currentPoint = new GeoPoint((int) (location.getLatitude() * 1E6), (int) (location.getLongitude() * 1E6));
		speed = location.getSpeed();
		if (locationTimer == null) {
			locationTimer = new Timer();
			locationTimer.schedule(new LocationTimerTask(this), 0, 1000);
		}
	}

	public void onProviderDisabled(String provider) {
	}

	public void onProviderEnabled(String provider) {
	}

	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	/** Offers my location or a saved place for the start (mode 0) or end of a route. */
	void showFavoriteDialog(int mode) {
		ArrayList items = new ArrayList();
		items.add("我的位置");
		items.add("我的收藏");
		new AlertDialog.Builder(this).setTitle("我的位置").setAdapter(new ArrayAdapter(this, android.R.layout.select_dialog_item, items), new LocationPickClickListener(this, mode)).show();
	}

	/** The address of a saved place, for the route field that selectedIndex names. */
	void searchAtPoint(double latitude, double longitude) {
		AppUtil.showProgress(this);
		new Thread(new ReverseGeocodeAltRunnable(this, latitude, longitude)).start();
	}

	/** Places of a hot category around the tapped point. */
	static void searchByName(Main_demo_GaoDe map, String name) {
		new Thread(new PoiSearchRunnable2(map, name)).start();
	}

	/** Draws stationHistory on the map; a tap on one opens its bubble. */
	void showPois() {
		poiOverlay = new StationPopupOverlay(this, getResources().getDrawable(R.drawable.mark), this, stationHistory);
		mapView.i().add(poiOverlay);
		mapView.invalidate();
	}

	void hideMapControls() {
		headView.setVisibility(View.GONE);
		bottomBar.setVisibility(View.GONE);
	}

	void showMapControls() {
		headView.setVisibility(View.VISIBLE);
		bottomBar.setVisibility(View.VISIBLE);
	}

	void rotateCompass(float angle) {
		compassView.setRotation(angle);
	}

	/** A place picked in the result list opens its bubble on the map, the current list drawn first. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != 0 || resultCode != RESULT_OK)
			return;
		mapView.i().remove(poiOverlay);
		showPois();
		String name = data.getStringExtra("name");
		for (int i = 0; i < stationHistory.size(); i++)
			if (name.equals(((HashMap) stationHistory.get(i)).get("name"))) {
				poiOverlay.b(i);
				return;
			}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			menuDialog.show();
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			Intent intent = new Intent(this, GirdViewStart.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.a_2.a(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.a_2.a(this);
	}

	@Override
	protected void onDestroy() {
		((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(this);
		if (locationTimer != null)
			locationTimer.cancel();
		super.onDestroy();
	}
}
