/*
 * Map overlay that RouteMessageHandler2 adds once per vehicle. On each draw it runs the base
 * drawing, then projects activity.centerPoint, the last raw position parsed, to screen pixels.
 */
package com.dalrador;

import android.graphics.Canvas;
import android.graphics.Point;

import com.baidu.mapapi.MapView;
import com.baidu.mapapi.Overlay;
import com.baidu.mapapi.Projection;

final class LocationOverlay extends Overlay {

	final MapCljk activity;
	LocationOverlay(MapCljk mapMcljk){
		activity= mapMcljk;
	}
	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		super.draw(canvas, mapView, shadow);
		Projection projection = activity.mapView.getProjection();
		Point screenPix = new Point();
		projection.toPixels(activity.centerPoint, screenPix);
		//Projection,一个地图的投影接口,用来像素坐标同经纬度坐标之间的相互转换
		//toPixels根据所给定的经纬度获得点在屏幕上的坐标
		//screenPix点是一个容器,用来保存经纬度坐标（centerPoint）转换出来的屏幕位置
	}
}
