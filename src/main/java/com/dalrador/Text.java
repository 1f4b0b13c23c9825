/*
 * Map screen that shows a route between two points with the Baidu map SDK. onCreate reads the
 * stored traffic and satellite options and takes the start and end coordinates, city and mode from
 * the intent. It then starts the map manager before the MapView is configured and centred on the
 * start point. The mode extra chooses a transit, driving, walking or second transit search, and
 * each search reports its result to the listener registered on searchService rather than returning
 * it. The manager and the location overlay follow the activity lifecycle: stopped and disabled on
 * pause, started and enabled on resume, and the manager is destroyed on destroy.
 */
package com.dalrador;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MKPlanNode;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.baidu.mapapi.MyLocationOverlay;

import java.math.BigDecimal;

public class Text extends MapActivity {
	MapView mapView = null;// 地址视图变量
	/** *公交/驾车定位 */
	int routeId;// 路线id
	/** *驾车定位 */
	double startLatitude,startLongitude,endLatitude, endLongitude;// 发起点经纬度、终点经纬度
	double totalDistance;// 路线总距离
	String fromName, toName, infoText;// 接受详情页传过来的信息
	/**
	 * Read from the biaoshi extra: 1 starts a transit search with policy 4, 2 a driving search, 3
	 * a walking search and 4 a transit search with policy 3; any other value starts no search and
	 * only shows the map.
	 */
	int modeFlag = 0;// 导航模式
	String cityName = "";//接受默认城市名
	/** *全局变量 */
	private BMapManager mapManager;
	private MapController mapController;
	private MKSearch searchService;
	private Button nextButton, zoomOutButton, zoomInButton;
	private String cityParam = "";//接受传过来的城市参数
	private String trafficState = "false";//当前地图状态默认是隐藏
	private String satelliteState = "false";//当前地图状态默认是隐藏
	/**
	 * Together with backFlag this decides the back key: only modes 2 and 3 clear canFinish, and
	 * only then can a back_flag of false send the user to Main_demo.
	 */
	private boolean canFinish = true;//标示位，启动时默认可以销毁页面
	private boolean backFlag = true;//校验返回按钮是否得返回主页面
	/** *驾车参数 */
	double fuelRate = 1.6;// 油耗率默认值
	double gasPrice = 7.5;// 油价默认值
	private MyLocationOverlay locationOverlay = null;

	/**
	 * 按指定小数位数四舍五入
	 */
	static double roundValue(int decimalPlaces, double value) {
		BigDecimal bigDecimal = new BigDecimal(value);
		BigDecimal rounded = bigDecimal.setScale(decimalPlaces,
				BigDecimal.ROUND_HALF_UP);
		return rounded.doubleValue();
	}

	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 取消标题
		setContentView(R.layout.map);
		// 获取当前城市信息
		cityName = AppUtil.readCurrentCity();
		AppUtil.readAwakenScreen(this);//屏幕唤醒
		satelliteState = AppUtil.readSatelliteShow(this);//地图类型
		trafficState = AppUtil.readTrafficShow(this);//展示的交通情况
		/** * 获取详情页传过来的信息 */
		Intent intent = getIntent();// 用于接受上页传过来的信息
		// 接受路线id
		routeId = intent.getIntExtra("id", 1);
		startLatitude = intent.getDoubleExtra("From_J", 1);// 发起点经纬度
		startLongitude = intent.getDoubleExtra("To_J", 1);
		endLatitude = intent.getDoubleExtra("From_W", 1);// 终点经纬度
		endLongitude = intent.getDoubleExtra("To_W", 1);
		fromName = intent.getStringExtra("info_f");// 接受发起点地址
		toName = intent.getStringExtra("info_t");// 接受目的地名称
		// Without an mcity extra this is null and the equals call below throws, so callers must
		// pass it.
		cityParam = intent.getStringExtra("mcity");//接受城市参数
		modeFlag = intent.getIntExtra("biaoshi", 0);//接受标识参数
		infoText = intent.getStringExtra("information");// 接受路线相关信息
		
		// 初始化地图
		mapManager = new BMapManager(getApplication());// 声明一个地图应用程序
		// 在使用地图组件前需要调用BMapManager.init(),参数内容是注册得到的key
		mapManager.init("YOUR_BAIDU_MAP_KEY",null);
		/** ****************** 初始化mapManager ************************ */
		mapManager.start();
		// 初始化activity
		super.initMapActivity(mapManager);

		/** *******************显示地图信息************************** */
		mapView = (MapView) findViewById(R.id.bmapsView);//显示地图控件
		
		// parseBoolean returns true only for "true" in any letter case; null or any other text
		// turns the layer off.
		mapView.setTraffic(Boolean.parseBoolean(trafficState));
		mapView.setSatellite(Boolean.parseBoolean(satelliteState));
		// The net effect is that cityName always ends up equal to cityParam, which every search
		// below uses.
		if(!cityParam.equals(cityName)){
			cityName = cityParam;//获取的是当前城市名
		}
		locationOverlay = new MyLocationOverlay(this, mapView);
		// The overlay is enabled here and again in onResume, and disabled in onPause.
		locationOverlay.enableMyLocation();
		mapView.getOverlays().add(locationOverlay);

		// GeoPoint takes integer microdegrees: 30.5 becomes 30500000, and the int cast drops any
		// fraction left after scaling.
		GeoPoint p = new GeoPoint((int) (startLatitude * 1E6),
				(int) (startLongitude * 1E6));//得到坐标点
		mapController = mapView.getController(); // 得到mMapView的控制权,可以用它控制和驱动平移和缩放
		mapController.setCenter(p);

		zoomOutButton = ((Button) findViewById(R.id.back_bt));
		zoomInButton = ((Button) findViewById(R.id.forward_bt));
		// Both buttons start GONE, so their listeners only receive clicks once something makes
		// them visible again.
		zoomInButton.setVisibility(View.GONE);
		zoomOutButton.setVisibility(View.GONE);
		zoomInButton.setOnClickListener(new ZoomInClickListener2(this));
		zoomOutButton.setOnClickListener(new ForwardClickListener(this));
		nextButton = (Button) findViewById(R.id.go_there);
		nextButton.setOnClickListener(new FavoriteClickListener2(this));

		/** **********做初始化searchService操作********************* */
		searchService = new MKSearch();
		// All searches below hand their results to this listener, which is given this activity.
		searchService.init(mapManager, new RouteSearchListener(this));

		/** **********判断是否是公交查询************************* */
		/** **********开启缓冲************************* */
		if (modeFlag == 1) {
			// Modes 1 to 3 show the progress indicator before searching; mode 4 does not.
			AppUtil.showProgress(this);
			//发起点坐标信息
			MKPlanNode start = new MKPlanNode();
			start.pt = new GeoPoint((int) (startLatitude * 1E6),
					(int) (startLongitude * 1E6));
			//到达点坐标信息
			MKPlanNode end = new MKPlanNode();
			end.pt = new GeoPoint((int) (endLatitude * 1E6),
					(int) (endLongitude * 1E6));
			searchService.setTransitPolicy(4);
			searchService.transitSearch(cityName, start, end);//城市名称、起点坐标、到达点坐标
			// 查询
		}
		/** **********判断是否是驾车查询************************* */
		/** **********开启缓冲************************* */
		if (modeFlag == 2) {
			// The stored texts must be numbers; anything else makes parseDouble throw before the
			// search starts.
			fuelRate= Double.parseDouble(AppUtil.readCarPai(Text.this));
			gasPrice= Double.parseDouble(AppUtil.readCarJia(Text.this));
			ImageView carImageView = (ImageView)findViewById(R.id.carImage);
			AppUtil.showProgress(this);
			carImageView.setVisibility(View.VISIBLE);
			canFinish = false;
			// Only the driving and walking searches let the intent choose backFlag, which defaults
			// to true.
			backFlag = intent.getBooleanExtra("back_flag", true);
			// 发起点坐标信息
			MKPlanNode start = new MKPlanNode();
			start.pt = new GeoPoint((int) (startLatitude * 1E6),
					(int) (startLongitude * 1E6));
			// 到达点坐标信息
			MKPlanNode end = new MKPlanNode();
			end.pt = new GeoPoint((int) (endLatitude * 1E6),
					(int) (endLongitude * 1E6));
			searchService.setDrivingPolicy(1);
			searchService.drivingSearch(cityName, start, cityName, end);
			// 查询
		}
		/** **********判断是否是步行查询************************* */
		/** **********开启缓冲************************* */
		if (modeFlag == 3) {
			AppUtil.showProgress(this);
			//发起点坐标信息
			MKPlanNode start = new MKPlanNode();
			start.pt = new GeoPoint((int) (startLatitude * 1E6),
					(int) (startLongitude * 1E6));
			//到达点坐标信息
			MKPlanNode end = new MKPlanNode();
			end.pt = new GeoPoint((int) (endLatitude * 1E6),
					(int) (endLongitude * 1E6));
			canFinish = false;
			backFlag = intent.getBooleanExtra("back_flag", true);
			searchService.walkingSearch(cityName, start, cityName, end);
		}

		/** **********判断是否是地铁查询************************* */
		if (modeFlag == 4) {
			//发起点坐标信息
			MKPlanNode start = new MKPlanNode();
			start.pt = new GeoPoint((int) (startLatitude * 1E6),
					(int) (startLongitude * 1E6));
			//到达点坐标信息
			MKPlanNode end = new MKPlanNode();
			end.pt = new GeoPoint((int) (endLatitude * 1E6),
					(int) (endLongitude * 1E6));
			searchService.setTransitPolicy(3);
			searchService.transitSearch(cityName, start, end);
		}
	}

	/**
	 * 销毁
	 */
	@Override
	protected void onDestroy() {
		// onDestroy releases the manager; stop() is called in onPause.
		if (mapManager != null) {
			// Clearing the reference keeps a second call from destroying the manager again, and
			// lets onPause and onResume skip it.
			mapManager.destroy();
			mapManager = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&&event.getAction() == KeyEvent.ACTION_DOWN) {
			// When the search mode cleared canFinish and the caller set back_flag to false,
			// Main_demo is started with CLEAR_TOP, which removes the activities above an existing
			// Main_demo. In every case this screen then finishes.
			if (!canFinish && !backFlag) {
				Intent intent = new Intent(this, Main_demo.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 暂停时停止地图管理器
	 */
	@Override
	protected void onPause() {
		// The manager is kept after a pause so onResume can start it again.
		if (locationOverlay != null) {
			// Location updates and the manager stop before super.onPause; onResume starts the
			// manager first and then re-enables location, both before super.onResume.
			locationOverlay.disableMyLocation();
		}
		if (mapManager != null) {// 判断是否存在？
			mapManager.stop();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		if (mapManager != null) {
			mapManager.start();
		}
		if (locationOverlay != null) {
			locationOverlay.enableMyLocation();
		}
		super.onResume();
	}
}
