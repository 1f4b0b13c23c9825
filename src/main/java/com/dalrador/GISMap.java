package com.dalrador;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.map.MapActivity;
import com.amap.mapapi.map.MapView;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.ArrayList;
import java.util.HashMap;

// GIS地图线路走向: 线路轨迹、站点、我的位置和线路车辆
public class GISMap extends MapActivity {

	MapView mapView;
	GeoPoint currentPoint;
	// 我的位置
	GeoPoint locationPoint;
	int offsetX;
	int offsetY;
	LocationClient locationClient;
	// 线路轨迹
	ArrayList<GeoPoint> pointList = new ArrayList<GeoPoint>();
	// 车辆
	ArrayList<HashMap<String, Object>> overlayItems = new ArrayList<HashMap<String, Object>>();
	ArrayList<String> cachedItems = new ArrayList<String>();
	CheckBox checkBox;
	int pageIndex;
	String lineNo;
	String directionCode;
	String lineName;
	boolean tracking;
	PollThread trackThread;
	Handler uiHandler = new MapHandler(this);
	private MarkerOverlay locationOverlay;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gismap);
		AppUtil.readAwakenScreen(this);

		Intent intent = getIntent();
		ArrayList latLonList = intent.getStringArrayListExtra("latandlong");
		ArrayList names = intent.getStringArrayListExtra("list3");
		directionCode = intent.getStringExtra("strDirect");
		lineNo = intent.getStringExtra("strLineno");
		lineName = intent.getStringExtra("direction");

		mapView = (MapView) findViewById(R.id.map_View);
		checkBox = (CheckBox) findViewById(R.id.checkbox);
		checkBox.setOnClickListener(new TrafficToggleListener(this));
		((Button) findViewById(R.id.myImageViewgps)).setOnClickListener(new LocateClickListener(this));

		// 经纬度(分)成对: 经度, 纬度
		for (int i = 0; i + 1 < latLonList.size(); i = i + 2)
			pointList.add(new GeoPoint((int) (Double.parseDouble((String) latLonList.get(i + 1)) / 60 * 1E6),
					(int) (Double.parseDouble((String) latLonList.get(i)) / 60 * 1E6)));
		mapView.i().add(new RouteOverlay2(this));
		Drawable marker = getResources().getDrawable(R.drawable.bus);
		for (int i = 0; i < pointList.size() && i < names.size(); i++) {
			ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
			HashMap<String, Object> stop = new HashMap<String, Object>();
			stop.put("point", pointList.get(i));
			stop.put("name", names.get(i));
			data.add(stop);
			mapView.i().add(new FavoriteOverlay(this, marker, data));
		}
		if (pointList.size() > 0) {
			currentPoint = pointList.get(0);
			mapView.h().a(currentPoint);
		}

		locationClient = new LocationClient(this);
		LocationClientOption option = new LocationClientOption();
		option.a("gcj02"); // the AMap map's coordinates, as its stops are drawn
		option.a(10000);
		locationClient.setLocOption(option);
		locationClient.b(new GpsLocationListener2(this));
		locationClient.c();
	}

	// 在地图上标出我的位置
	final void updateLocation() {
		ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> me = new HashMap<String, Object>();
		me.put("point", locationPoint);
		me.put("name", "我的位置");
		me.put("address", "我的位置");
		data.add(me);
		MarkerOverlay overlay = new MarkerOverlay(this, getResources().getDrawable(R.drawable.start), this, data);
		// 放在最前面，车辆覆盖物仍从 pageIndex 开始
		if (locationOverlay == null) {
			mapView.i().add(0, overlay);
			pageIndex++;
		} else {
			mapView.i().set(mapView.i().indexOf(locationOverlay), overlay);
		}
		locationOverlay = overlay;
	}

	final void startTrack() {
		tracking = true;
		trackThread = new PollThread(this);
		trackThread.start();
	}

	final void stopTrack() {
		tracking = false;
		checkBox.setChecked(false);
	}

	// 去掉车辆覆盖物
	final void clearRoute() {
		for (int i = mapView.i().size() - 1; i >= pageIndex; i--)
			mapView.i().remove(i);
	}

	@Override
	protected void onDestroy() {
		tracking = false;
		locationClient.d();
		super.onDestroy();
	}
}
