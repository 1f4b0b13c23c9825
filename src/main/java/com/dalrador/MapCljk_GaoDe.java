/*
 * Shows a map for watching a chosen vehicle: onCreate centres the map on the stored coordinates,
 * fills a car spinner from the intent's car list and a second spinner that starts with one prompt,
 * then starts a PollingThread. The spinner, button and drawer listeners and MapMessageHandler each
 * receive this activity and work on its package-visible fields. The running flag ties the thread
 * to the lifecycle: back and pause stop it, and resume restarts it only while the zdmm file
 * exists, otherwise the activity finishes.
 */
package com.dalrador;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SlidingDrawer;
import android.widget.Spinner;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.map.MapActivity;
import com.amap.mapapi.map.MapView;
import com.amap.mapapi.map.r;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class MapCljk_GaoDe extends MapActivity {
	MapView mapView;
	com.amap.mapapi.map.e mapController;
	GeoPoint centerPoint;
	private r locationOverlay;
	private SlidingDrawer slidingDrawer;
	ImageView carImage;
	private Button queryButton = null;
	private Button backButton = null;
	String deviceId = null;
	private Spinner carSpinner = null;
	Spinner pointSpinner = null;
	private ArrayAdapter carAdapter;
	private ArrayAdapter pointAdapter;
	String carNo, carId = "";
	int selectedIndex;
	ArrayList<HashMap<String, Object>> pathNames = new ArrayList<HashMap<String, Object>>();
	ArrayList<String> pathPoints = new ArrayList<String>();
	List<HashMap<String, Object>> pathList; // 路线
	String stationCode, lineNo, lineDetail, lineName, stationId, stationName;
	String pointId, pointName, routeId, routeName, carName;
	PollingThread trackThread;
	String lastStatus = "";
	ArrayList<String> carIds = new ArrayList<String>();
	ArrayList<String> pointNames = new ArrayList<String>();
	ArrayList<String> timeList = new ArrayList<String>();
	/**
	 * Raw map from car ID to line number; onCreate seeds it with the car and line passed in the
	 * intent.
	 */
	HashMap carLineMap = new HashMap();

	Vector<String> markers = new Vector<String>();
	View infoView = null;
	/**
	 * True while a PollingThread is meant to run; onKeyDown, onPause and onResume read and flip
	 * it, so the thread is stopped once and restarted only after a stop.
	 */
	boolean running = true;
	String username;

	// 用新的列表刷新第二个下拉框
	static void setPointSpinnerList(MapCljk_GaoDe activity, List list) {
		// Replaces the point spinner's adapter outright, so pointAdapter and its prompt entry stop
		// being shown after this call.
		StationListAdapter adapter = new StationListAdapter(activity, list);
		activity.pointSpinner.setAdapter(adapter);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 隐藏标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mapcljk_gaode);

		// 常亮
		AppUtil.readAwakenScreen(this);
		// This call needs the phone-state permission; the result is kept in a field for other code
		// to read.
		deviceId = ((TelephonyManager) MapCljk_GaoDe.this.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		mapView = (MapView) findViewById(R.id.mapview_cljk);
		mapView.a(true);

		locationOverlay = new r(this, mapView);
		// 添加覆盖图层
		mapView.i().add(locationOverlay);
		// 初始化地图控制器
		mapController = mapView.h();

		double longitude = AppUtil.readMapLongitude(this);
		double latitude = AppUtil.readMapLatitude(this);

		// 设置中心点
		final GeoPoint point = new GeoPoint((int) (latitude * 1e6), (int) (longitude * 1e6));
		mapController.a(point);

		Intent intent = getIntent();
		// These extras replace the empty lists made at field initialisation, so the car spinner
		// shows exactly the IDs passed in.
		carIds = intent.getStringArrayListExtra("list1");
		timeList = intent.getStringArrayListExtra("list4");
		carId = intent.getStringExtra("car");
		lineNo = intent.getStringExtra("strLineNo");
		username = intent.getStringExtra("username");

		// The point spinner starts with this single prompt entry until another list is set on it.
		pointNames.add("请选择车辆");
		carLineMap.put(carId, lineNo);

		carSpinner = (Spinner) findViewById(R.id.carSpinner);
		pointSpinner = (Spinner) findViewById(R.id.pointSpinner);
		backButton = (Button) findViewById(R.id.backButton);
		queryButton = (Button) findViewById(R.id.queryButton);
		slidingDrawer = (SlidingDrawer) findViewById(R.id.slidingDrawer);
		carImage = (ImageView) findViewById(R.id.carImage);

		// Inflated without a parent, attached to the map at the top left and hidden until needed.
		infoView = super.getLayoutInflater().inflate(R.layout.carstyle, null);
		mapView.addView(infoView, new MapView.LayoutParams(null, android.view.Gravity.TOP | android.view.Gravity.LEFT));
		infoView.setVisibility(View.GONE);

		carAdapter = new ArrayAdapter(this, R.layout.mylayout, carIds);
		carAdapter.setDropDownViewResource(android.R.layout.select_dialog_item);
		carSpinner.setAdapter(carAdapter);
		carSpinner.setOnItemSelectedListener(new LineSelectedListener(this));

		pointAdapter = new ArrayAdapter(this, R.layout.mylayout, pointNames);
		pointAdapter.setDropDownViewResource(android.R.layout.select_dialog_item);
		pointSpinner.setAdapter(pointAdapter);
		pointSpinner.setOnItemSelectedListener(new BusSpinnerListener(this));

		// Any exception from creating or starting the thread is dropped, so the screen still opens
		// without polling.
		try {
			trackThread = new PollingThread(this);
			trackThread.start();
		} catch (Exception e) {}

		backButton.setOnClickListener(new FavoriteAddListener(this));
		queryButton.setOnClickListener(new LineSwitchListener(this));
		slidingDrawer.setOnDrawerOpenListener(new DrawerOpenListener2(this));
		slidingDrawer.setOnDrawerCloseListener(new DrawerCloseListener2(this));
		slidingDrawer.setOnDrawerScrollListener(new DrawerScrollListener2(this));


	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			// Clearing running here means the onPause that follows the back press skips its own
			// interrupt, since trackThread is already null.
			running = false;
			if (trackThread != null) {
				trackThread.interrupt();
				trackThread = null;
			}

		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		if (running) {
			running = false;
			trackThread.interrupt();
			trackThread = null;
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		if (!running) {
			// On first start running is already true, so this branch only runs after a pause or
			// back press stopped the thread; the zdmm file decides whether polling resumes or the
			// activity finishes.
			File f = new File("/data/data/com.dalrador/files/zdmm");
			if (f.exists()) {
				running = true;
				trackThread = new PollingThread(this);
				trackThread.start();
			} else {
				finish();
			}
		}
		super.onResume();
	}

	/**
	 * Set by the field initialiser during construction, before onCreate, so the handler already
	 * exists when the PollingThread starts.
	 */
	public Handler handler = new MapMessageHandler(this);

}
