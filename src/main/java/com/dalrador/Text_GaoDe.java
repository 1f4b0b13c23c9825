/*
 * Second map screen, built on the com.amap.mapapi library. onCreate reads the stored traffic and
 * satellite options and the intent's coordinates, city and mode, as the other map screen does,
 * then builds the start and end GeoPoints and centres the map on the start. A mode of 1 to 4 sets
 * searchType, shows progress and calls searchRoute. searchRoute runs RouteSearchTask on a new
 * thread with a request built from the two points. showRouteInfo turns a route length in metres
 * into distance, fuel and cost texts.
 */
package com.dalrador;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.map.MapActivity;
import com.amap.mapapi.map.MapView;
import com.amap.mapapi.map.r;

import java.math.BigDecimal;
import java.util.List;

public class Text_GaoDe extends MapActivity implements com.amap.mapapi.map.u {
	MapView mapView = null;// 地址视图变量
	List overlayList;// 覆盖层
	com.amap.mapapi.map.v overlayItem;// 用于存储覆盖层信息
	/** *公交/驾车定位 */
	int routeId;// 路线id
	/** *驾车定位 */
	double startLatitude,startLongitude,endLatitude, endLongitude;// 发起点经纬度、终点经纬度
	double totalDistance;// 路线总距离
	String fromName, toName, infoText;// 接受详情页传过来的信息
	int mode = 0;// 导航模式
	String cityName = "";// 接受默认城市名
	private String cityParam = "";// 接受传过来的城市参数
	private String trafficState = "false";// 当前地图状态默认是隐藏
	private String satelliteState = "false";// 当前地图状态默认是隐藏
	/** *全局变量 */
	private com.amap.mapapi.map.e mapController;
	private Button nextButton, zoomOutButton, zoomInButton;
	/** *驾车参数 */
	double fuelRate = 1.6;// 油耗率默认值
	double gasPrice = 7.5;// 油价默认值
	/** 定位 */
	private r locationOverlay = null;
	private GeoPoint fromPoint = null;
	private GeoPoint toPoint = null;

	/**
	 * 10 stays for walking (mode 3), while driving sets 12, bus 2 and subway 0. searchRoute does
	 * not read it, but because it is package-private, classes given this activity can reach it.
	 */
	int searchType = 10;// 搜索类型
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 取消标题
		setContentView(R.layout.text_gaode);
		// 获取当前城市信息
		cityName = AppUtil.readCurrentCity();
		AppUtil.readAwakenScreen(this);
		satelliteState = AppUtil.readSatelliteShow(this);
		trafficState = AppUtil.readTrafficShow(this);

		// 初始化地图
		mapView = (MapView) findViewById(R.id.bmapsView);
		mapView.a(true);
		mapView.c(Boolean.parseBoolean(trafficState));
		mapView.b(Boolean.parseBoolean(satelliteState));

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

		cityParam = intent.getStringExtra("mcity");// 接受城市参数
		mode = intent.getIntExtra("biaoshi", 0);// 接受标识参数

		infoText = intent.getStringExtra("information");// 接受路线相关信息

		// Both points are in integer microdegrees, so 30.5 becomes 30500000; they are built before
		// the mode check because every search uses them.
		fromPoint = new GeoPoint((int) (startLatitude * 1E6),
				(int) (startLongitude * 1E6));
		toPoint = new GeoPoint((int) (endLatitude * 1E6),
				(int) (endLongitude * 1E6));// 终点地点

		// cityName ends up equal to cityParam, so the mcity extra must be present or this equals
		// call throws.
		if (!cityParam.equals(cityName)) {
			cityName = cityParam;// 获取的是当前城市名
		}
		locationOverlay = new r(this, mapView);
		locationOverlay.e();
		mapView.i().add(locationOverlay);

		// 地图控制
		mapController = mapView.h();
		mapController.a(fromPoint);// 发起点信息

		zoomOutButton = ((Button) findViewById(R.id.back_bt));
		zoomInButton = ((Button) findViewById(R.id.forward_bt));
		zoomInButton.setVisibility(View.GONE);
		zoomOutButton.setVisibility(View.GONE);
		zoomInButton.setOnClickListener(new GaodeZoomInListener(Text_GaoDe.this));
		zoomOutButton.setOnClickListener(new GaoDeForwardClickListener(Text_GaoDe.this));
		nextButton = (Button) findViewById(R.id.go_there);
		nextButton.setOnClickListener(new GaoDeFavoriteClickListener(Text_GaoDe.this));

		// 方法的调用
		if (mode == 2) {
			// 驾车
			AppUtil.showProgress(this);
			// The stored values must parse as numbers, or parseDouble throws before the search
			// starts.
			fuelRate = Double.parseDouble(AppUtil.readCarPai(Text_GaoDe.this));
			gasPrice = Double.parseDouble(AppUtil.readCarJia(Text_GaoDe.this));
			// 显示驾车图片
			ImageView carImageView = (ImageView) findViewById(R.id.carImage);
			carImageView.setVisibility(View.VISIBLE);
			searchType = 12;// 搜索类型
			searchRoute(fromPoint, toPoint);// 开始搜索
		} else if (mode == 3) {
			// 步行
			AppUtil.showProgress(this);
			searchRoute(fromPoint, toPoint);// 开始搜索
		} else if (mode == 1) {
			// 公交
			AppUtil.showProgress(this);
			searchType = 2;// 切换搜索类型
			searchRoute(fromPoint, toPoint);// 开始搜索
		} else if (mode == 4) {
			// 地铁
			AppUtil.showProgress(this);
			searchType = 0;// 切换搜索类型
			searchRoute(fromPoint, toPoint);// 开始搜索
		}
	}

	/** ************路径结果接受和处理************ */
	Handler handler = new RouteDrawHandler(Text_GaoDe.this);

	/** 路径搜索 */
	private void searchRoute(GeoPoint start, GeoPoint end) {
		// The request always uses the two given points with a third argument of 0; the search runs
		// on its own thread, so onCreate returns without waiting for it.
		com.amap.mapapi.d.e routeRequest = new com.amap.mapapi.d.e(start, end, (byte) 0);
		Thread routeSearchThread = new Thread(new RouteSearchTask(Text_GaoDe.this, routeRequest));
		routeSearchThread.start();
	}

	/** 显示总行程、耗油量和花费 */
	void showRouteInfo(int distance) {
		// distance is in metres, so 12000 gives 12.0 km. Fuel is fuelRate × 0.05 per km, so a
		// fuelRate of 1.6 gives 0.96 litres, and cost is that times gasPrice, so 7.5 gives 7.2.
		totalDistance = distance / 1000.0;
		// These calls touch views, so the method must run on the main thread.
		TextView distanceView = (TextView) findViewById(R.id.text_t_distance);
		TextView fuelView = (TextView) findViewById(R.id.text_t_displacement);
		TextView costView = (TextView) findViewById(R.id.text_t_price);
		distanceView.setText("总行程：" + roundValue(2, totalDistance) + "公里");
		distanceView.setVisibility(View.VISIBLE);
		fuelView.setText("耗油量" + roundValue(2, fuelRate * 0.05 * distance / 1000.0) + "升");
		costView.setText("约花费" + roundValue(1, fuelRate * 0.05 * distance / 1000.0 * gasPrice) + "元");
		fuelView.setVisibility(View.VISIBLE);
		costView.setVisibility(View.VISIBLE);
	}

	@Override
	public final void a(MapView arg0, com.amap.mapapi.map.v arg1, int arg2, GeoPoint arg3) {
	}

	@Override
	public final boolean a(MapView arg0, com.amap.mapapi.map.v arg1, int arg2, int arg3) {
		return false;
	}

	@Override
	public final void b(MapView arg0, com.amap.mapapi.map.v arg1, int arg2, GeoPoint arg3) {
	}

	@Override
	public final void c(MapView arg0, com.amap.mapapi.map.v arg1, int arg2, GeoPoint arg3) {
	}

	/**
	 * Same rounding as Text.roundValue, kept private here: the exact binary value of the double is
	 * rounded half up, so a fuel figure of 0.9600000000000002 at 2 places becomes 0.96.
	 */
	private static double roundValue(int decimalPlaces, double value) {
		BigDecimal bigDecimal = new BigDecimal(value);
		BigDecimal rounded = bigDecimal.setScale(decimalPlaces,
				BigDecimal.ROUND_HALF_UP);
		return rounded.doubleValue();
	}
}
