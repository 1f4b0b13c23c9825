package com.dalrador;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.amap.mapapi.map.r;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.MKLocationManager;

import app.net.query.StationQuery;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 首页：可以长按拖动排序的功能格子。启动时读取城市配置，配置排除的功能不显示，排好的顺序保存在
 * lstImageItem 中；公交换乘对话框的输入框、定位和地图搜索对象也放在这里，供各个监听类使用。
 */
public class GirdViewStart extends Activity {

	/**
	 * 各功能的名称和图标，下标就是格子的 "index"
	 */
	private static final String[] itemTexts = { "电子站牌", "公交换乘", "线路查询", "站点查询", "周边查询",
			"地图选点", "我的收藏", "公交地图", "密码设置", "系统设置", "用户登录", "车辆视频", "公交网站", "移动办公",
			"出租车", "下车提醒", "实用工具" };
	private static final int[] itemImages = { R.drawable.home_0, R.drawable.home_1, R.drawable.home_2,
			R.drawable.home_3, R.drawable.home_4, R.drawable.home_5, R.drawable.home_6, R.drawable.home_7,
			R.drawable.home_8, R.drawable.home_9, R.drawable.home_10, R.drawable.home_11, R.drawable.home_12,
			R.drawable.home_13, R.drawable.home_14, R.drawable.home_15, R.drawable.home_16 };

	/**
	 * 当前城市，与 defaultCity 相同时使用高德地图
	 */
	static String currentCity;
	String defaultCity;

	DragGrid gridView;
	ArrayList<HashMap<String, Object>> currentItems;
	DisplayMetrics displayMetrics = new DisplayMetrics();
	ProgressDialog progressDialog;
	Handler startHandler;
	Handler resultHandler;

	// 公交换乘对话框
	AutoCompleteTextView startInput;
	AutoCompleteTextView endInput;
	ProgressBar loadingBar;
	ProgressBar progressBar;
	ImageButton searchButton;
	ImageButton routeButton;
	ImageButton favButton;
	SuggestAdapter leftState;
	SuggestAdapter rightState;
	ArrayList recentList;
	ArrayList favList;
	boolean mapReady;
	boolean locationReady;
	boolean autoLocate;
	boolean showStations;
	boolean notifyEnabled;
	int pendingCount;
	int mapZoom;
	double pointLat;
	double pointLng;
	double centerLat;
	double centerLng;
	double lastLatitude;
	double lastLongitude;
	double curLatitude;
	double curLongitude;

	// 定位与地图搜索
	BMapManager baiduMapManager;
	MKLocationManager locationManager;
	Location lastLocation;
	LocationClient locClient;
	volatile int latE6;
	volatile int lngE6;
	com.amap.mapapi.a.a_2 amapSearch;
	com.amap.mapapi.c.a_2 amapConvert;
	r mapLocator;
	List pendingList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewstart);
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		ScreenConfig.applyScreenMetrics(this);
		gridView = (DragGrid) findViewById(R.id.gridView);
		gridView.setOnItemClickListener(new MenuItemClickListener(this));
		defaultCity = AppUtil.defaultCity;
		startHandler = new NetworkResultHandler(this);
		resultHandler = new GeocodeResultHandler(this);

		baiduMapManager = new BMapManager(getApplication());
		baiduMapManager.init("YOUR_BAIDU_MAP_KEY", null);
		baiduMapManager.start();
		locationManager = baiduMapManager.getLocationManager();
		locClient = new LocationClient(this);
		LocationClientOption option = new LocationClientOption();
		option.a();
		option.a("bd09ll");
		option.a(10000);
		locClient.setLocOption(option);
		locClient.b(new LocationLogListener(this));
		amapSearch = new com.amap.mapapi.a.a_2(this);
		mapLocator = new r(this, null);
		mapLocator.e();

		showGrid();
		runOnUiThread(new ShowProgressTask(this));
		new NetworkRetryThread(this).start();
	}

	/**
	 * 按保存的顺序（没有时按默认顺序）显示功能格子，去掉配置排除的功能
	 */
	final void showGrid() {
		currentCity = AppUtil.readCurrentCity();
		String saved = AppUtil.readImageItems();
		ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < itemTexts.length; i++) {
			int index = saved == null ? i : Integer.parseInt(saved.split("\\|")[i]);
			HashMap<String, Object> item = new HashMap<String, Object>();
			item.put("ItemImage", itemImages[index]);
			item.put("ItemText", itemTexts[index]);
			item.put("index", index);
			items.add(item);
		}
		currentItems = AppUtil.removeExcluded(items);
		gridView.setAdapter(new DragAdapter(this, currentItems));
	}

	final void dismissProgress() {
		new DismissProgressTask(this).run();
	}

	/**
	 * 保存当前格子的顺序，被排除的功能排在最后
	 */
	final void saveMenuOrder() {
		StringBuffer order = new StringBuffer();
		ArrayList<Integer> rest = new ArrayList<Integer>();
		for (int i = 0; i < itemTexts.length; i++) {
			rest.add(i);
		}
		for (HashMap<String, Object> item : currentItems) {
			order.append(item.get("index")).append("|");
			rest.remove(item.get("index"));
		}
		for (Integer index : rest) {
			order.append(index).append("|");
		}
		try {
			PrintWriter out = new PrintWriter(getFileStreamPath("lstImageItem"), "UTF-8");
			out.print(order);
			out.close();
		} catch (Exception e) {
		}
	}

	/**
	 * 公交换乘（高德）：起点 0 或终点 1 选“我的位置”或“我的收藏”
	 */
	final void pickPoint(int mode) {
		new AlertDialog.Builder(this).setTitle(mode == 0 ? "选择起点" : "选择终点")
				.setItems(new String[] { "我的位置", "我的收藏" }, new FavoriteChooseListener(this, mode)).show();
	}

	/**
	 * 公交换乘（百度）：起点 0 或终点 1 选“我的位置”或“我的收藏”
	 */
	static void pickLocation(GirdViewStart activity, int mode) {
		new AlertDialog.Builder(activity).setTitle(mode == 0 ? "选择起点" : "选择终点")
				.setItems(new String[] { "我的位置", "我的收藏" }, new LocationChoiceListener(activity, mode)).show();
	}

	/**
	 * 百度换乘查询前记下起点和终点，结果页用它们
	 */
	final void displayChange() {
		lastLatitude = pointLat;
		lastLongitude = pointLng;
		curLatitude = centerLat;
		curLongitude = centerLng;
	}

	/**
	 * 把收藏地点的坐标反查成地址，填到 mapZoom 所指的输入框
	 */
	final void queryStationsAt(double latitude, double longitude) {
		AppUtil.showProgress(this);
		new Thread(new BusSearchTask(this, latitude, longitude)).start();
	}

	/**
	 * 周边查询：定位到之后（在 TimeoutWatchThread 中）查询当前位置周围的站点和经过的线路，在 GridPoiButton 中列出
	 */
	final void actionToCenter() {
		locClient.d();
		StationQuery query = new StationQuery();
		query.setUserId(String.valueOf(latE6 / 1E6));
		query.setDeviceId(String.valueOf(lngE6 / 1E6));
		latE6 = lngE6 = 0;
		query.request();
		if (query.getUpdated()) {
			resultHandler.sendEmptyMessage(7);
		} else if (query.getHasData()) {
			ArrayList<HashMap<String, Object>> stations = new ArrayList<HashMap<String, Object>>();
			for (Object station : query.getStations()) {
				HashMap<String, Object> item = new HashMap<String, Object>();
				item.put("name", ((HashMap) station).get("stationname"));
				item.put("address", ((HashMap) station).get("linename"));
				item.put("phone", "");
				item.put("x", String.valueOf(Double.parseDouble((String) ((HashMap) station).get("latitude")) * 1E6));
				item.put("y", String.valueOf(Double.parseDouble((String) ((HashMap) station).get("longtitude")) * 1E6));
				stations.add(item);
			}
			Intent intent = new Intent(this, GridPoiButton.class);
			intent.putExtra("can", stations);
			startActivity(intent);
			AppUtil.dismissProgress(this);
		} else {
			resultHandler.sendEmptyMessage(6);
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		currentCity = AppUtil.readCurrentCity();
	}

	@Override
	protected void onDestroy() {
		locClient.d();
		baiduMapManager.stop();
		baiduMapManager.destroy();
		super.onDestroy();
	}
}
