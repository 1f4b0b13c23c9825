/*
 * Queries RouteInfoQuery with the given station code and the owner's current line, copies the two
 * returned stations into the owner and posts 8 to updateHandler. It posts 11 on an update flag, 6
 * on failure and 7 on any exception.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.RouteInfoQuery;

final class StationQueryThread extends Thread {
	final ChooseStation owner;
	private final String stationCode;

	StationQueryThread(ChooseStation owner, String stationCode) {
		this.owner = owner;
		this.stationCode = stationCode;
	}

	@Override
	public final void run() {
		try {
			RouteInfoQuery squery = new RouteInfoQuery();
			squery.setDate(this.stationCode);
			squery.setStationId(this.owner.currentLine);
			squery.fetch();
			if(squery.isUpdate()){	
				Message   timermsg = Message.obtain(this.owner.updateHandler, 11);
				this.owner.updateHandler.sendMessage(timermsg);
			}else if(squery.isSuccess()){	
				// getSecond feeds startStation and getFirst feeds endStation.
				this.owner.startStation = squery.getSecond();
				this.owner.endStation = squery.getFirst();
				Message   timermsg = Message.obtain(this.owner.updateHandler, 8);
				this.owner.updateHandler.sendMessage(timermsg);
			}else{
				Message   timermsg = Message.obtain(this.owner.updateHandler, 6);
				this.owner.updateHandler.sendMessage(timermsg);
			} 				
		} catch (Exception e) {		
				Message   timermsg = Message.obtain(this.owner.updateHandler, 7);
				this.owner.updateHandler.sendMessage(timermsg);   	
		} 
	}
}
