/*
 * Fetches details for a map item and hands them to MapMessageHandler: 8 after storing the query's
 * second and first results in lineName and lineDetail, 11 on an update notice, 6 on failure and 7
 * on any exception. Both query inputs derive from the c() value of the item at index.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.RouteInfoQuery;

import com.amap.mapapi.core.OverlayItem;

final class StationDetailThread extends Thread {

	/**
	 * StationPopupListener对象.
	 */
	final StationPopupListener listener;
	/**
	 * 站点索引index.
	 */
	private final int index;

	/**
	 * 构造函数.
	 *
	 * @param listener StationPopupListener对象
	 * @param index 站点索引index  
	 */
	StationDetailThread(final StationPopupListener listener, final int index) {
		super();
		this.listener = listener;
		this.index = index;
	}
	
	/**
	 * 函数run.
	 * 
	 */
	@Override
	public final void run() {
		try {
			RouteInfoQuery routeQuery = new RouteInfoQuery();

			routeQuery.setDate(((OverlayItem) listener.overlay.overlayItems.get(
					index)).c());
			// The item's c() value keys carLineMap to its line, and that line's position in
			// timeList picks the same position in carIds: a line at timeList index 2 uses
			// carIds.get(2).
			routeQuery.setStationId(listener.overlay.activity.carIds.get(listener.overlay.activity.timeList.
					indexOf(listener.overlay.activity.carLineMap
							.get(((OverlayItem) listener.overlay.overlayItems.get(
									index)).c()))));
			routeQuery.fetch();
			if (routeQuery.isUpdate()) {
				listener.overlay.activity.handler.sendMessage(Message.obtain(
						listener.overlay.activity.handler, 11));
			} else if (routeQuery.isSuccess()) {
				listener.overlay.activity.lineName = routeQuery.getSecond();
				listener.overlay.activity.lineDetail = routeQuery.getFirst();
				listener.overlay.activity.handler.sendMessage(Message.obtain(
						listener.overlay.activity.handler, 8));
			} else {
				listener.overlay.activity.handler.sendMessage(Message.obtain(
						listener.overlay.activity.handler, 6));
			}
		} catch (Exception e) {
			listener.overlay.activity.handler.sendMessage(Message.obtain(
					listener.overlay.activity.handler, 7));
		}
	}
}
