package com.dalrador;

import android.graphics.Canvas;
import android.graphics.Point;

import com.amap.mapapi.map.MapView;

/**
 * One instance is added per car in each position update, just before that car's StationOverlay2.
 * It reads centerPoint, which holds the last car's point.
 */
final class PointOverlay extends com.amap.mapapi.map.s {

	/**
	 * MapCljk_GaoDe对象（高德）.
	 */
	final MapCljk_GaoDe activity;

	/**
	 * 构造函数.
	 *
	 * @param activity MapCljk_GaoDe对象（高德）
	 */
	PointOverlay(final MapCljk_GaoDe activity) {
		super();
		this.activity = activity;
	}

	/**
	 * 函数a.
	 * 
	 * @param canvas 画布canvas
	 * @param mapView_2 地图MapView视图
	 * @param shadow shadow
	 */
	@Override
	public final void a(final Canvas canvas, final MapView mapView_2,
			final boolean shadow) {
		super.a(canvas, mapView_2, shadow);
		// 转换GeoPoint到屏幕坐标
		com.amap.mapapi.map.t projection = activity.mapView.m();
		Point screenPoint = new Point();
		projection.a(activity.centerPoint, screenPoint);
		return;
	}
}
