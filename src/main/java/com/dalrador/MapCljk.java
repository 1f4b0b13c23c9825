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

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 车辆监控（百度）: the tracked vehicles on a Baidu map, polled by a BusPollThread while "running" is
 * true, with the line and vehicle pickers in a sliding drawer. The AMap twin is MapCljk_GaoDe.
 */
public class MapCljk extends MapActivity {
	MapView mapView;
	MapController mapController;
	GeoPoint centerPoint;
	private BMapManager mapManager;
	ImageView carImageView;
	View bubbleView;
	String deviceId;
	private Spinner lineSpinner;
	private Spinner busSpinner;
	ArrayList<String> carIds = new ArrayList<String>();
	ArrayList<String> stationIds = new ArrayList<String>();
	ArrayList<String> carNames = new ArrayList<String>();
	ArrayList<HashMap<String, Object>> stationNames = new ArrayList<HashMap<String, Object>>();
	ArrayList<HashMap<String, Object>> carList = new ArrayList<HashMap<String, Object>>();
	ArrayList<String> pathPoints = new ArrayList<String>();
	ArrayList<String> stationList = new ArrayList<String>();
	HashMap<String, String> carLineMap = new HashMap<String, String>();
	String carPlate, lineNo, userName, startText, endText, stopText;
	String carNumber, lineNoText;
	String cityCode, cityText, routeText, lineText, nameText, addressText, destination;
	int currentStation;
	BusPollThread refreshThread;
	boolean running = true;
	Handler uiHandler = new RouteMessageHandler2(this);

	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	// 用新的列表刷新车辆下拉框
	void updateBusList(ArrayList<HashMap<String, Object>> list) {
		busSpinner.setAdapter(new BusListAdapter2(this, list));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 隐藏标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mapcljk);

		// 常亮
		AppUtil.readAwakenScreen(this);
		deviceId = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();

		mapManager = new BMapManager(getApplication());
		mapManager.init("YOUR_BAIDU_MAP_KEY", null);
		mapManager.start();
		super.initMapActivity(mapManager);

		mapView = (MapView) findViewById(R.id.mapCljk);
		mapController = mapView.getController();
		// 设置中心点
		mapController.setCenter(new GeoPoint((int) (AppUtil.readMapLatitude(this) * 1e6),
				(int) (AppUtil.readMapLongitude(this) * 1e6)));

		Intent intent = getIntent();
		carIds = intent.getStringArrayListExtra("list1");
		stationIds = intent.getStringArrayListExtra("list4");
		carPlate = intent.getStringExtra("car");
		lineNo = intent.getStringExtra("strLineNo");
		userName = intent.getStringExtra("username");

		carNames.add("请选择车辆");
		// The vehicle passed in is tracked from the start.
		carLineMap.put(carPlate, lineNo);

		lineSpinner = (Spinner) findViewById(R.id.mapcljksp1);
		busSpinner = (Spinner) findViewById(R.id.mapcljksp2);
		carImageView = (ImageView) findViewById(R.id.handle);
		SlidingDrawer drawer = (SlidingDrawer) findViewById(R.id.SlidingDrawer);

		bubbleView = getLayoutInflater().inflate(R.layout.popview, null);
		mapView.addView(bubbleView, new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT,
				MapView.LayoutParams.WRAP_CONTENT, null, MapView.LayoutParams.TOP_LEFT));
		bubbleView.setVisibility(View.GONE);

		ArrayAdapter lineAdapter = new ArrayAdapter(this, R.layout.mylayout, carIds);
		lineAdapter.setDropDownViewResource(android.R.layout.select_dialog_item);
		lineSpinner.setAdapter(lineAdapter);
		lineSpinner.setOnItemSelectedListener(new BusSelectListener(this));

		ArrayAdapter busAdapter = new ArrayAdapter(this, R.layout.mylayout, carNames);
		busAdapter.setDropDownViewResource(android.R.layout.select_dialog_item);
		busSpinner.setAdapter(busAdapter);
		busSpinner.setOnItemSelectedListener(new BusNameSelectListener(this));

		refreshThread = new BusPollThread(this);
		refreshThread.start();

		((Button) findViewById(R.id.mapcljkbtn1)).setOnClickListener(new AddLineClickListener(this));
		((Button) findViewById(R.id.mapcljkbtn2)).setOnClickListener(new ChangeLineClickListener(this));
		drawer.setOnDrawerOpenListener(new DrawerOpenListener(this));
		drawer.setOnDrawerCloseListener(new DrawerCloseListener(this));
		drawer.setOnDrawerScrollListener(new DrawerScrollListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			running = false;
			if (refreshThread != null) {
				refreshThread.interrupt();
				refreshThread = null;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		if (running) {
			running = false;
			refreshThread.interrupt();
			refreshThread = null;
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Polling restarts only while the login is saved; otherwise the screen closes.
		if (!running) {
			if (new File("/data/data/com.dalrador/files/zdmm").exists()) {
				running = true;
				refreshThread = new BusPollThread(this);
				refreshThread.start();
			} else {
				finish();
			}
		}
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		if (mapManager != null) {
			mapManager.destroy();
			mapManager = null;
		}
		super.onDestroy();
	}
}
