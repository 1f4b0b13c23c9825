/*
 * Loads route data for ChooseStation's current line with two queries in sequence and posts the
 * results to stationHandler. RouteItemsQuery fills nearbyList and posts 0, or posts 5 on an update
 * flag and 1 on failure. DurationQuery then runs whatever the first outcome was; when it has data
 * it sets pendingLine, altDirectionList and possibly selectedIndex, then posts 2.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.DurationQuery;
import app.net.query.RouteItemsQuery;

final class StationLoadThread extends Thread {
	final ChooseStation owner;

	StationLoadThread(ChooseStation owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		try {
			RouteItemsQuery query = new RouteItemsQuery();
			query.setRouteId(this.owner.currentLine);
			query.fetch();
			if(query.isUpdate()){	
				Message   timermsg = Message.obtain(this.owner.stationHandler, 5);
				this.owner.stationHandler.sendMessage(timermsg);
			}else if(query.isSuccess()){
				this.owner.nearbyList = query.getItems();
				Message   timermsg = Message.obtain(this.owner.stationHandler, 0);
				this.owner.stationHandler.sendMessage(timermsg);
			}else{
				Message   timermsg = Message.obtain(this.owner.stationHandler, 1);
				this.owner.stationHandler.sendMessage(timermsg);
			} 	
			
			// This second query runs even after code 1 or 5 was posted, so one run can send the
			// handler two messages; if it neither flags an update nor has data, it sends nothing.
			DurationQuery durationQuery = new DurationQuery();
			durationQuery.setUserId(this.owner.currentLine);
			durationQuery.request();
			if(durationQuery.getUpdated()){	
				Message   timermsg = Message.obtain(this.owner.stationHandler, 5);
				this.owner.stationHandler.sendMessage(timermsg);
			}else if(durationQuery.getHasData()){	
				// Any exception while copying these fields is swallowed, so code 2 is still posted
				// with whatever was set before the failure.
				try{
					this.owner.pendingLine = durationQuery.getName();
					this.owner.altDirectionList = durationQuery.extras;
					// selectedIndex comes from this query only for cities AppUtil marks as
					// special; for other cities StationRefreshThread sets it from the schedule
					// total.
					if(AppUtil.isSpecialCity(AppUtil.readCurrentCity())){
						this.owner.selectedIndex = durationQuery.getDuration();
					}
				}catch(Exception e){
				}
				Message   timermsg = Message.obtain(this.owner.stationHandler, 2);
				this.owner.stationHandler.sendMessage(timermsg);
			}

		} catch (Exception e) {				
			// An exception in either query posts 1, even when an earlier message from the same run
			// has already gone out.
			Message   timermsg = Message.obtain(this.owner.stationHandler, 1);
			this.owner.stationHandler.sendMessage(timermsg);
		} 
	}
}
