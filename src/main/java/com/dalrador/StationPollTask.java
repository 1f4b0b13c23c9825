/*
 * Timer task that polls LineQuery for ChooseStation's current line, selected station id and tick
 * count, then sends one message to timerHandler. With refreshAll it clears alarmActive, queries
 * type "-1" and fills the direction names, ids, first name and joined codes, then sends code 3.
 * Otherwise it sets alarmActive and fills the station index, status text and direction name, then
 * sends code 2. Both modes send 4 on an update flag and 1 when raw text other than "null" came
 * back without data. They send 0 otherwise, and also on any exception.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.LineQuery;

import java.util.TimerTask;

final class StationPollTask extends TimerTask {
	final ChooseStation owner;
	private final boolean refreshAll;

	StationPollTask(ChooseStation owner, boolean refreshAll) {
		this.owner = owner;
		this.refreshAll = refreshAll;
	}

	@Override
	public final void run() {
		try {	
			Message   timermsg = new Message();
			LineQuery query = new LineQuery();
			query.setUserId(this.owner.currentLine);
			query.setDeptCode(this.owner.selectedStationId);	
			query.setUserName(this.owner.tickCount + "");
			if(this.refreshAll){
				this.owner.alarmActive = false;
				query.setQueryType("-1");
				query.request();
				if(query.getUpdated()){
					timermsg.what = 4;
				}else if(query.hasData()){
					this.owner.selectedDirection = query.getNames();
					this.owner.transferCount = query.getIds();
					this.owner.lineName = this.owner.selectedDirection;
					this.owner.firstName = query.getFirstName();
					this.owner.pendingStation = query.getJoinedCodes();
					timermsg.what = 3;
				}else if(query.getRaw()!= null && !"null".equals(query.getRaw())){
					timermsg.what = 1;
				}else{
					timermsg.what = 0;
				}
			}else{
				this.owner.alarmActive = true;
				query.request();
				if(query.getUpdated()){	
					timermsg.what = 4;
				}else if(query.hasData()){
					this.owner.selectedDirection = query.getNames();
					// getNames is read as a one-based number, so "5" gives stationIndex 4; a
					// non-numeric value throws, and the catch sends 0.
					this.owner.stationIndex = Integer.parseInt(this.owner.selectedDirection) -1;
					this.owner.statusText = query.getExtra();
					this.owner.directionName = query.getIds();
					timermsg.what = 2;
				}else if(query.getRaw()!= null && !"null".equals(query.getRaw())){
					timermsg.what = 1;
				}else{
					timermsg.what = 0;
				}
			}
			this.owner.timerHandler.sendMessage(timermsg);
		} catch (Exception e) {
			this.owner.timerHandler.sendEmptyMessage(0);
		}
	}
}
