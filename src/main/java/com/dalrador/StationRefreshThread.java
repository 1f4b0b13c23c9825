/*
 * Refreshes the selected station and the schedule for ChooseStation's current line and posts to
 * stationHandler. It clears selectedStation and fills it from CategoryResultQuery when data comes
 * back. It then always runs ScheduleQuery, whose names go to stationList before code 4 is posted.
 * Code 5 marks an update flag, and code 3 marks a failure or an exception.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.CategoryResultQuery;
import app.net.query.ScheduleQuery;

final class StationRefreshThread extends Thread {
	final ChooseStation owner;

	StationRefreshThread(ChooseStation owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		try {
			// The field is cleared first, so a category query without data leaves it empty instead
			// of holding the previous station.
			this.owner.selectedStation = "";
			CategoryResultQuery query = new CategoryResultQuery();		
			query.setUserId(this.owner.currentLine);
			query.setCategory(this.owner.selectedStationId);
			query.request();
			// An update flag here posts 5 but does not stop the schedule query, so a second
			// message can follow in the same run.
			if(query.getUpdated()){	
				Message   timermsg = Message.obtain(this.owner.stationHandler, 5);
				this.owner.stationHandler.sendMessage(timermsg);
			}else if(query.getHasData()){	
				this.owner.selectedStation =query.getResult();	    	
			}
			ScheduleQuery squery = new ScheduleQuery();
			squery.setLineId(this.owner.currentLine);
			squery.setDay(this.owner.selectedStationId);
			squery.fetch();
			if(squery.isUpdate()){	
				Message   timermsg = Message.obtain(this.owner.stationHandler, 5);
				this.owner.stationHandler.sendMessage(timermsg);
			}else if(squery.isSuccess()){	
				this.owner.stationList= squery.getNames();	
				// For cities that are not special, selectedIndex comes from the schedule total;
				// StationLoadThread sets it for special cities.
				if(!AppUtil.isSpecialCity(AppUtil.readCurrentCity())){
					this.owner.selectedIndex = squery.getTotal();
				}
				Message   timermsg = Message.obtain(this.owner.stationHandler, 4);
				this.owner.stationHandler.sendMessage(timermsg);
			}else{
				Message   timermsg = Message.obtain(this.owner.stationHandler, 3);
				this.owner.stationHandler.sendMessage(timermsg);
			} 	
		} catch (Exception e) {			
			Message   timermsg = Message.obtain(this.owner.stationHandler, 3);
			this.owner.stationHandler.sendMessage(timermsg);
		} 
	}
}
