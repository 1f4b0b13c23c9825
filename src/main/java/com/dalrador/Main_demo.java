package com.dalrador;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKLocationManager;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.MyLocationOverlay;
import com.iflytek.speech.RecognizerDialog;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Baidu map home (grid tile 7): place search typed or spoken, places and bus stops around me,
 * route search, my location and GPS following, the traffic layer, saved places and traffic
 * reports, through the menu key's grid menu. The saved login is checked on opening.
 */
public class Main_demo extends MapActivity implements RecognizerDialog.Listener {
	BMapManager mapManager;
	MapView mapView;
	MapController mapController;
	MKLocationManager locationManager;
	MyLocationOverlay myLocationOverlay;
	MKSearch searchModule;
	LocationClient locationClient;
	Handler messageHandler;
	GridPopupMenu menuDialog;
	RecognizerDialog voiceDialog;
	DisplayMetrics displayMetrics;
	String deviceId;
	/** The current city, which place and route searches run in. */
	String currentCity;
	String trafficSetting;
	String address;
	String lastQuery;
	Intent launchIntent;
	Intent poiIntent;
	FileOutputStream placeStream;

	View infoPopup;
	EditText inputEdit;
	View searchButton;
	TextView statusText;
	ImageView compassView;
	View headView;
	View bottomBar;
	/** The cross, its centre mark and the confirm/cancel buttons of picking a map point. */
	View horizontalLine;
	View verticalLine;
	View centerMark;
	View confirmButton;
	View cancelButton;
	CheckBox followToggle;
	CheckBox trafficToggle;
	CheckBox fullScreenCheck;
	View nearbyButton;
	View nearbyMapButton;

	AutoCompleteTextView fromCompletion;
	AutoCompleteTextView toCompletion;
	ProgressBar loadingBar;
	ProgressBar progressBar;
	ImageButton fromClearButton;
	ImageButton toClearButton;
	ImageButton swapButton;
	ArrayAdapter fromAdapter;
	ArrayAdapter toAdapter;

	ArrayList poiItems = new ArrayList();
	ArrayList nearbyStations = new ArrayList();
	ArrayList overlayItems;
	ArrayList stationList;
	List<String> resultList;
	PoiOverlay poiOverlay;

	Timer refreshTimer;
	TimerTask refreshTask;
	Bitmap sourceBitmap;
	Bitmap mapBitmap;
	GeoPoint lastPoint;
	GeoPoint centerPoint;
	Location lastFix;
	Location currentLocation;
	double speed;
	int latitudeE6;
	int longitudeE6;
	int addressTarget;

	/** Start (fromLatitude/fromLongitude) and end (toLatitude/toLongitude) of a route, in degrees. */
	double fromLatitude;
	double fromLongitude;
	double toLatitude;
	double toLongitude;
	double startLatitude;
	double startLongitude;
	double targetLatitude;
	double targetLongitude;
	double savedLatitude;
	double savedLongitude;

	/** A text change in the start (searchOnFromChange) or end (searchOnToChange) field searches only when set. */
	boolean searchOnFromChange = true;
	boolean searchOnToChange = true;
	boolean showFromDropDown;
	boolean showToDropDown;
	boolean firstLaunch;
	/** Not following me: the GPS toggle's next click offers to follow. */
	boolean routeMode = true;
	boolean keepScreenOn = true;
	boolean locationActive;
	boolean locationToggled;
	boolean compassActive;
	boolean trafficToggled;
	boolean trackingEnabled = true;
	/** The locate button's next click shows my position. */
	boolean locationHidden = true;
	boolean searchPending;
	boolean fromLocationResult;
	/** The last result list came from a place search (PoiButton), else from stops (MyPoiButton). */
	boolean nightMode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		com.umeng.a.a_2.b(this);
		setContentView(R.layout.main);
		ScreenAdapter.adaptToScreen(this);
		displayMetrics = getResources().getDisplayMetrics();
		deviceId = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getDeviceId();
		currentCity = AppUtil.readCurrentCity();
		mapManager = new BMapManager(getApplication());
		mapManager.init("YOUR_BAIDU_MAP_KEY", null);
		super.initMapActivity(mapManager);
		mapView = (MapView) findViewById(R.id.bmapView);
		mapController = mapView.getController();
		mapController.setZoom(14);
		mapController.setCenter(new GeoPoint((int) (AppUtil.readMapLatitude(this) * 1E6), (int) (AppUtil.readMapLongitude(this) * 1E6)));
		locationManager = mapManager.getLocationManager();
		myLocationOverlay = new MyLocationOverlay(this, mapView);
		myLocationOverlay.enableMyLocation();
		mapView.getOverlays().add(myLocationOverlay);
		searchModule = new MKSearch();
		searchModule.init(mapManager, new PoiSearchResultListener(this));
		messageHandler = new MapHandler2(this);

		infoPopup = getLayoutInflater().inflate(R.layout.popview, null);
		mapView.addView(infoPopup, new MapView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, null, MapView.LayoutParams.TOP_LEFT));
		infoPopup.setVisibility(View.GONE);

		inputEdit = (EditText) findViewById(R.id.main_edittext);
		searchButton = findViewById(R.id.main_button_a);
		searchButton.setOnClickListener(new SearchClickListener4(this));
		voiceDialog = new RecognizerDialog();
		voiceDialog.setListener(this);
		findViewById(R.id.yuyin).setOnClickListener(new VoiceInputListener(this));
		statusText = (TextView) findViewById(R.id.speed);
		compassView = (ImageView) findViewById(R.id.main_null);
		headView = findViewById(R.id.main_layout_headview);
		bottomBar = findViewById(R.id.main_bottom);
		horizontalLine = findViewById(R.id.hengxian);
		verticalLine = findViewById(R.id.shuxian);
		centerMark = findViewById(R.id.myImageViewcenter2);
		confirmButton = findViewById(R.id.saveFlage);
		cancelButton = findViewById(R.id.CancelFlage);
		nearbyButton = findViewById(R.id.imageButton4);
		nearbyButton.setOnClickListener(new PoiListOpenListener(this));
		nearbyMapButton = nearbyButton;
		fullScreenCheck = (CheckBox) findViewById(R.id.main_button_b);
		fullScreenCheck.setOnClickListener(new ViewToggleListener(this));
		findViewById(R.id.searchroute_butt).setOnClickListener(new ShowSearchDialogListener(this));
		findViewById(R.id.imageButton2).setOnClickListener(new CategoryClickListener(this));
		findViewById(R.id.bottomback).setOnClickListener(new LocateToggleListener2(this));
		followToggle = (CheckBox) findViewById(R.id.main_mylocationGPS);
		followToggle.setOnClickListener(new LocationToggleListener(this));
		trafficToggle = (CheckBox) findViewById(R.id.main_button_c);
		trafficToggle.setOnClickListener(new TrafficToggleListener2(this));
		trafficSetting = AppUtil.readTrafficShow(this);
		if ("true".equals(trafficSetting)) {
			trafficToggle.setChecked(true);
			mapView.setTraffic(true);
		}

		locationClient = new LocationClient(this);
		LocationClientOption option = new LocationClientOption();
		option.a("bd09ll");
		option.a(1000);
		locationClient.setLocOption(option);
		locationClient.b(new GpsLocationListener3(this));

		menuDialog = new GridPopupMenu(this);
		menuDialog.setDefaultAnimation();
		menuDialog.setListener(new MapMenuActionListener(this));
		restoreMenu();

		new LoginCheckThread(this).start();
	}

	/** Rebuilds the grid menu's items, for the next time the menu key opens it. */
	void restoreMenu() {
		menuDialog.reset();
		menuDialog.setLabels(new String[] { "我的位置", "发布路况", "查看路况" });
	}

	/** Offers my location or a saved place for the start (mode 0) or end of a route. */
	void showLocationMenu(int mode) {
		ArrayList items = new ArrayList();
		items.add("我的位置");
		items.add("我的收藏");
		new AlertDialog.Builder(this).setTitle("我的位置").setAdapter(new ArrayAdapter(this, android.R.layout.select_dialog_item, items), new LocationPickListener(this, mode)).show();
	}

	/** Draws poiItems on the map; a tap on one opens its bubble. */
	void showPois() {
		poiOverlay = new PoiOverlay(this, getResources().getDrawable(R.drawable.mark), this, poiItems);
		mapView.getOverlays().add(poiOverlay);
		fromLocationResult = true;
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

	/** Turns the compass mark to the heading, at my position. */
	void rotateImage(float angle) {
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		Bitmap old = mapBitmap;
		mapBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix, true);
		compassView.setImageBitmap(mapBitmap);
		if (old != null && old != sourceBitmap && old != mapBitmap)
			old.recycle();
	}

	void clearMapBitmap() {
		mapBitmap = null;
		compassView.setImageBitmap(null);
	}

	/** Asks the system's settings widget to toggle GPS. */
	void sendSettingsBroadcast() {
		Intent gpsIntent = new Intent();
		gpsIntent.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider");
		gpsIntent.addCategory(Intent.CATEGORY_ALTERNATIVE);
		gpsIntent.setData(Uri.parse("custom:3"));
		sendBroadcast(gpsIntent);
	}

	/** Dictated text becomes the search keyword. */
	public void onResult(String text) {
		inputEdit.append(text);
	}

	/** A place picked in the result list opens its bubble on the map, the current list drawn first. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != 0 || resultCode != RESULT_OK)
			return;
		mapView.getOverlays().remove(poiOverlay);
		showPois();
		String name = data.getStringExtra("name");
		for (int i = 0; i < poiItems.size(); i++)
			if (name.equals(((HashMap) poiItems.get(i)).get("name"))) {
				poiOverlay.onTap(i);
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
		mapManager.start();
		super.onResume();
		com.umeng.a.a_2.a(this);
	}

	@Override
	protected void onPause() {
		mapManager.stop();
		super.onPause();
		com.umeng.a.a_2.a(this);
	}

	@Override
	protected void onDestroy() {
		if (refreshTimer != null)
			refreshTimer.cancel();
		locationClient.stop();
		mapManager.destroy();
		super.onDestroy();
	}

	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}
}
