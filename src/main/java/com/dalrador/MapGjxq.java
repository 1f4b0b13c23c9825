/*
 * Draws a vehicle's recorded track on a Baidu map. onCreate reads the stored centre, traffic and
 * satellite settings, starts a BMapManager, and turns the intent's flat coordinate list into Baidu
 * GeoPoints collected in points. It then adds a KPLineOverlay built from this activity, followed
 * by one KaoPuOverlay per point: a start icon on the first point, bus icons on the middle ones and
 * an end icon on the last. onDestroy releases the manager.
 */
package com.dalrador;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.CoordinateConvert;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// 显示车辆轨迹
public class MapGjxq extends MapActivity {

	// 地图
	MapView mapView;
	private MapController mapController;
	/**
	 * Overwritten on each loop pass; it ends up holding the first point, which is also where the
	 * map is recentred.
	 */
	GeoPoint currentPoint;
	// 实时路况
	private String trafficEnabled = "false";
	// 卫星地图
	private String satelliteEnabled = "false";
	// 经纬度
	private double longitude;
	private double latitude;
	// 管理器
	private BMapManager mapManager;
	// 经纬度
	private ArrayList latLonList = new ArrayList();
	// 路线
	ArrayList points = new ArrayList();
	// 站点名称
	private ArrayList names = new ArrayList();

	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 隐藏标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mapgjxq);

		// 读出地图中心点的经纬度
		longitude = AppUtil.readMapLongitude(MapGjxq.this);
		latitude = AppUtil.readMapLatitude(MapGjxq.this);
		// 读出实时路况设置
		trafficEnabled = AppUtil.readTrafficShow(MapGjxq.this);
		// 读出卫星地图设置
		satelliteEnabled = AppUtil.readSatelliteShow(MapGjxq.this);
		// 常亮
		AppUtil.readAwakenScreen(MapGjxq.this);

		Intent intent = getIntent();
		// 经纬度
		latLonList = intent.getStringArrayListExtra("latandlong");
		// 站点名称
		names = intent.getStringArrayListExtra("list3");

		// 初始化
		mapManager = new BMapManager(getApplication());
		// The manager is initialised and started before initMapActivity and before the MapView is
		// looked up.
		mapManager.init("YOUR_BAIDU_MAP_KEY", null);
		mapManager.start();

		// 设置mapActivity
		super.initMapActivity(mapManager);

		// Traffic and satellite settings are stored as strings; Boolean.parseBoolean treats
		// anything other than "true", ignoring case, as false.
		mapView = (MapView) findViewById(R.id.mapView);
		// 设置实时路况
		mapView.setTraffic(Boolean.parseBoolean(trafficEnabled));
		// 设置卫星地图
		mapView.setSatellite(Boolean.parseBoolean(satelliteEnabled));
		mapController = mapView.getController();

		// 设置中心点
		GeoPoint point = new GeoPoint((int) (latitude * 1e6), (int) (longitude * 1e6));
		// This first centre is the stored default; it is replaced by the first track point when
		// any points exist.
		mapController.setCenter(point);

		Drawable marker2 = getResources().getDrawable(R.drawable.bus); // 设置图标
		Drawable marker = getResources().getDrawable(R.drawable.end);
		Drawable marker1 = getResources().getDrawable(R.drawable.start);

		// 经纬度转换成百度格式
		for (int i = 0; i < latLonList.size(); i = i + 2) {
			// A trailing unpaired value is ignored.
			if (i == latLonList.size() - 1) {
				break;
			}
			// Entries come in pairs with longitude first: for ["6900", "2400"], 2400 / 60 = 40
			// gives latitude 40000000 and 6900 / 60 = 115 gives longitude 115000000.
			String s = (String) latLonList.get(i + 1);
			double s1 = Double.parseDouble(s) / 60;
			String s2 = (String) latLonList.get(i);
			double s3 = Double.parseDouble(s2) / 60;

			GeoPoint pt = new GeoPoint((int) (s1 * 1E6), (int) (s3 * 1E6));
			// The scaled point is treated as WGS84 and converted to Baidu coordinates, which come
			// back as a Bundle and are decoded into a GeoPoint.
			Bundle p2 = CoordinateConvert.fromWgs84ToBaidu(pt);
			GeoPoint p3 = CoordinateConvert.bundleDecode(p2);
			System.out.println(p3);
			points.add(p3);
		}

		// Added before any markers, so it sits first in the overlay list and is drawn beneath
		// them.
		KPLineOverlay kp = new KPLineOverlay(MapGjxq.this);
		mapView.getOverlays().add(kp);

		for (int i = 0; i < points.size(); i++) {
			currentPoint = (GeoPoint) points.get(i);
			ArrayList<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("point", currentPoint);
			// names must have at least as many entries as points, since it is read with the same
			// index.
			map.put("name", names.get(i));
			data.add(map);

			// The final pass places both end markers: the start icon at point 0 with name 0 and
			// the end icon at this last point; with a single point both land on the same spot.
			if (i == points.size() - 1) {
				currentPoint = (GeoPoint) points.get(0);
				mapController.setCenter(currentPoint);
				ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
				Map<String, Object> map2 = new HashMap<String, Object>();
				map2.put("point", currentPoint);
				map2.put("name", names.get(0));
				list.add(map2);
				mapView.getOverlays().add(new KaoPuOverlay(this, marker1, list));// 实例化自己的覆盖物
				mapView.getOverlays().add(new KaoPuOverlay(this, marker, data));// 实例化自己的覆盖物
			} else if (i == 0) {
				// Point 0 gets no bus icon because the final pass gives it the start icon.
				continue;
			} else {
				// 向mapView中添加自定义覆盖物
				mapView.getOverlays().add(new KaoPuOverlay(this, marker2, data));// 实例化自己的覆盖物
			}

		}
	}

	@Override
	protected void onDestroy() {
		// Releases the manager created in onCreate before the activity is torn down.
		mapManager.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

}
