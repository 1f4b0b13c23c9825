/*
 * Holds a list of point maps (keys point, name, address) and a parallel list of OverlayItem built
 * from them. It writes each name in blue at its point in a(Canvas...). In b(index) it moves the
 * activity's shared infoView to one item and binds its two buttons to that index.
 * MapMessageHandler creates one instance per vehicle, with a single-entry list and the vehicle's
 * rotated icon.
 */
package com.dalrador;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.core.OverlayItem;
import com.amap.mapapi.map.MapView;
import com.amap.mapapi.map.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class StationOverlay2 extends a_2{
	/**
	 * 自定义气泡显示的标题TextView.
	 */
	TextView titleView;
	
	/**
	 * 基类MapCljk_GaoDe.
	 */
	final MapCljk_GaoDe activity;
	
	/**
	 * 在地图上显示点的集合.
	 */
	List overlayItems =   
	           new ArrayList();
	 /**
	  * stations keeps the original maps for drawing labels, while overlayItems holds the
	  * OverlayItem built from each at the same index.
	  */
	 ArrayList stations = new ArrayList();
	/**
	 * 构造函数.
	 *
	 * @param activity 基类MapCljk_GaoDe
	 * @param defaultMarker 在地图上显示的图标.
	 * @param stationList 显示点的集合
	 */
	public StationOverlay2(final MapCljk_GaoDe activity,
			final Drawable defaultMarker,final ArrayList stationList) {
		super(a_2.a(defaultMarker));
		this.activity = activity;
		this.stations = stationList;
		for(int i = 0 ; i < stationList.size() ; i++)
		{
			HashMap<String, Object> item = (HashMap<String, Object>)stationList.get(i);
			GeoPoint p1 = (GeoPoint)item.get("point");   
			// address is passed before name; MapMessageHandler puts the same vehicle name under
			// both keys.
			overlayItems.add(new OverlayItem(p1, item.get("address").toString(),   
			            item.get("name").toString()));   
		}
		b();
	}

	/**
	 * 函数size.
	 *
	 * @return 点的集合的个数
	 */
	@Override
	public final int a() {
		return overlayItems.size();
	}
	
	/**
	 * 函数a.
	 *
	 * @param index 点在集合中的索引
	 * @return 集合中对应索引的点
	 */
	@Override
	protected final OverlayItem a(final int index) {
		return (OverlayItem) overlayItems.get(index);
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
		Paint pai = new Paint();
		pai.setTextSize(25);
		pai.setColor(Color.BLUE);
		for(int i = 0;i < stations.size();i++){
		Point pt = activity.mapView.m().a((GeoPoint) ((HashMap<String,Object>)stations.get(i)).get("point"),null);
			// The label starts 17 pixels left of the projected point, so a point at x=200 draws
			// its text from x=183.
			canvas.drawText(((HashMap<String,Object>)stations.get(i)).get("name").toString(), pt.x-17, pt.y, pai);//字要画到label_bg上面一点
		}
		// super.a runs after the labels, so anything it draws lands on top of them.
		super.a(canvas, mapView_2, shadow);
		return;
	}
	
	
	/* 
	 * 点击地图时隐藏气泡.
	 */
	@Override
	public final boolean a(final GeoPoint point,final MapView mapView) {
		activity.infoView.setVisibility(View.GONE);
		return super.a(point, mapView);
	}
	
	/* 
	 * 点击某一个点时绘制气泡.
	 */
	@Override
	protected final boolean b(final int index) {
		// 初始化气泡视图
		titleView = (TextView) activity.infoView.findViewById(R.id.markName);
		// The views are looked up in the shared infoView on each call, so every instance writes
		// into the same bubble.
		ImageView unfoldBusNumberPopView = (ImageView) activity.infoView.findViewById(R.id.unfoldBusNumberPop);
		ImageView fileIcon = (ImageView) activity.infoView.findViewById(R.id.fileIcon);
		// 用LayoutParams控制好气泡在地图中的位置 
		MapView.LayoutParams lp = new MapView.LayoutParams(
						((OverlayItem) overlayItems.get(index)).d(),
						81);
		// infoView is repositioned before being shown, using the item's d() value and the constant
		// 81 as its layout params.
		activity.mapView.updateViewLayout(activity.infoView, lp);
		activity.infoView.setVisibility(View.VISIBLE);
		// New listeners replace those set by the previous call, so the buttons act on the index
		// passed here.
		unfoldBusNumberPopView.setOnClickListener(new StationPopupListener(this, index));
		fileIcon.setOnClickListener(new StationNavListener(this, index));
		titleView.setText(((OverlayItem) overlayItems.get(index)).c());
		return true;
	}

	
	
}
