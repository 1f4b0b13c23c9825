/*
 * Timer job for the stop screen that loads the route's stops once, then asks for the current
 * station and reports back through station.uiHandler. Message 0 means the stop list failed to
 * load, 1 means a current station was stored in currentStation, and 3 means a result was stored in
 * unusedText. Message 2 means the answer was empty or missing.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.DateRangeQuery;
import app.net.query.RouteStop;
import app.net.query.ScheduleQuery;
import app.net.query.UserResultQuery;

import java.util.TimerTask;

final class StationQueryTask extends TimerTask  {
	final EnterStation_StationName station;
	StationQueryTask(EnterStation_StationName name) {
		super();
		station = name;
	}
	
	public final  void run() {
		// The stop list is fetched only while stationPoints is empty, so runs after one success
		// skip it; after a failure the station query below still runs.
		if (station.stationPoints.size() == 0) {
			ScheduleQuery query = new ScheduleQuery();
			query.setDay(station.direction);
			query.setLineId(station.lineNumber);
			query.fetch();
			if (query.isSuccess()) {
				station.stationPoints = query.getItems();
				for (int i = 0; i < station.stationPoints.size(); i++)
					station.routePoints.add((RouteStop)station.stationPoints.get(i));
			} else {
				station.uiHandler.sendMessage(Message.obtain(station.uiHandler, 0));
			}
		}
		// A phase of "1" switches to the query keyed by rawCode; any other value, null included,
		// uses the coordinate query.
		if (!"1".equals(station.phase)) {
			
			DateRangeQuery query = new DateRangeQuery();
			query.setStartDate(station.latitude);
			query.setEndDate(station.longitude);
			query.setDeviceId(station.direction);
			query.setUserId(station.lineNumber);
			query.request();
			if (query.getHasData() && (!"".equals(query.getResult()))) {
				station.currentStation = query.getResult();
				station.uiHandler.sendMessage(Message.obtain(station.uiHandler, 1));
			} else {
				station.uiHandler.sendMessage(Message.obtain(station.uiHandler, 2));
			}			
		} else {
			UserResultQuery query = new UserResultQuery();

			query.setUserId(station.rawCode);
			query.request();
			if (query.getHasData() && (!"".equals(query.getResult()))) {
				station.unusedText = query.getResult();
				station.uiHandler.sendMessage(Message.obtain(station.uiHandler, 3));
			} else {
				station.uiHandler.sendMessage(Message.obtain(station.uiHandler, 2));
			}	
		}
	}
}
