/*
 * Draws a vehicle's recorded track on the AMap view, with the same marker layout as the Baidu
 * track screen but no coordinate conversion and no map manager. onCreate reads the stored centre,
 * builds GeoPoints from the intent's flat coordinate list, adds a RouteOverlayGaoDe built from
 * this activity, then one PoiOverlayGaoDe per point: a start icon on the first, bus icons between
 * and an end icon on the last.
 */
package com.dalrador;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.map.MapActivity;
import com.amap.mapapi.map.MapView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// 显示车辆轨迹
public class MapGjxq_GaoDe extends MapActivity {

	// 地图
	MapView mapView;
	private com.amap.mapapi.map.e mapController;
	GeoPoint currentPoint;
	// 实时路况
	private String trafficEnabled = "false";
	// 卫星地图
	private String satelliteEnabled = "false";
	// 经纬度
	private double longitude;
	private double latitude;

	// 经纬度
	private ArrayList latLonList = new ArrayList();
	// 路线
	ArrayList points = new ArrayList();
	// 站点名称
	private ArrayList names = new ArrayList();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 隐藏标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.mapgjxq_gaode);

		// 读出地图中心点的经纬度
		longitude = AppUtil.readMapLongitude(MapGjxq_GaoDe.this);
		latitude = AppUtil.readMapLatitude(MapGjxq_GaoDe.this);
		// 常亮
		AppUtil.readAwakenScreen(MapGjxq_GaoDe.this);

		Intent intent = getIntent();
		// 经纬度
		latLonList = intent.getStringArrayListExtra("latandlong");
		// 站点名称
		names = intent.getStringArrayListExtra("list3");


		mapView = (MapView) findViewById(R.id.mapView);
		mapView.a(true);
		// 设置实时路况
		mapView.c(Boolean.parseBoolean(trafficEnabled));
		// 设置卫星地图
		mapView.b(Boolean.parseBoolean(satelliteEnabled));
		mapController = mapView.h();

		// 设置中心点
		GeoPoint point = new GeoPoint((int) (latitude * 1e6), (int) (longitude * 1e6));
		// This stored centre is replaced by the first track point when any points exist.
		mapController.a(point);

		Drawable marker2 = getResources().getDrawable(R.drawable.bus); // 设置图标
		Drawable marker = getResources().getDrawable(R.drawable.end);
		Drawable marker1 = getResources().getDrawable(R.drawable.start);

		// 经纬度转换成地图坐标点
		for (int i = 0; i < latLonList.size(); i = i + 2) {
			// A trailing unpaired value is ignored.
			if (i == latLonList.size() - 1) {
				break;
			}
			// Pairs are read longitude first and only divided by 60 and scaled by 1e6, with no
			// datum conversion, so ["6900", "2400"] gives the point (40000000, 115000000).
			String s = (String) latLonList.get(i + 1);
			double s1 = Double.parseDouble(s) / 60;
			String s2 = (String) latLonList.get(i);
			double s3 = Double.parseDouble(s2) / 60;

			GeoPoint pt = new GeoPoint((int) (s1 * 1E6), (int) (s3 * 1E6));
			points.add(pt);
		}

		// Added before the markers, so it is the first of the overlays this method adds.
		RouteOverlayGaoDe kp = new RouteOverlayGaoDe(MapGjxq_GaoDe.this);
		mapView.i().add(kp);

		for (int i = 0; i < points.size(); i++) {
			currentPoint = (GeoPoint) points.get(i);
			ArrayList<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("point", currentPoint);
			// names must have at least as many entries as points, since it is read with the same
			// index.
			map.put("name", names.get(i));
			data.add(map);

			// The final pass adds the start icon at point 0 and the end icon at this last point;
			// with a single point both share one spot.
			if (i == points.size() - 1) {
				currentPoint = (GeoPoint) points.get(0);
				mapController.a(currentPoint);
				ArrayList<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
				Map<String, Object> map2 = new HashMap<String, Object>();
				map2.put("point", currentPoint);
				map2.put("name", names.get(0));
				list.add(map2);
				mapView.i().add(new PoiOverlayGaoDe(this, marker1, list));// 实例化自己的覆盖物
				mapView.i().add(new PoiOverlayGaoDe(this, marker, data));// 实例化自己的覆盖物
			} else if (i == 0) {
				// Point 0 gets no bus icon because the final pass gives it the start icon.
				continue;
			} else {
				// 向mapView中添加自定义覆盖物
				mapView.i().add(new PoiOverlayGaoDe(this, marker2, data));// 实例化自己的覆盖物
			}

		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			// Back finishes the activity directly, and the event is still passed on to the
			// superclass.
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

}
