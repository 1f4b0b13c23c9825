/*
 * Runs one VehicleQuery off the main thread and reports its outcome to ChooseStation's
 * updateHandler as a message code. The query gets the code passed in, plus the owner's user id and
 * device id joined with "|IMEI". On success the six result fields are copied into the owner before
 * code 9 is posted, so the handler can read them when it runs.
 */
package com.dalrador;

import android.os.Message;

import app.net.query.VehicleQuery;

final class ImeiCheckThread extends Thread {
	final ChooseStation owner;
	private final String cityCode;

	ImeiCheckThread(ChooseStation owner, String code) {
		this.owner = owner;
		this.cityCode = code;
	}

	@Override
	public final void run() {
		try {
			VehicleQuery query = new VehicleQuery();
			query.setPlateNo(this.cityCode);
			query.setDate(this.owner.userId+"|IMEI" + this.owner.deviceId);
			query.fetch();
			String err = query.getFailure();
			// The checks run in this order: an update flag wins (11), then a failure text equal to
			// "false" (2), then success (9), and otherwise 6; any exception posts 7.
			if(query.isUpdate()){	
				Message   timermsg = Message.obtain(this.owner.updateHandler, 11);
				this.owner.updateHandler.sendMessage(timermsg);
			}else if("false".equals(err)){	
				Message   timermsg = Message.obtain(this.owner.updateHandler, 2);
				this.owner.updateHandler.sendMessage(timermsg);
			}else if(query.isSuccess()){
				this.owner.travelDuration = query.getPlate();
				this.owner.remainingStops = query.getOwner();
				this.owner.departTime = query.getVehicleModel();
				this.owner.arriveTime = query.getColor();
				this.owner.vehicleNo = query.getSeats();
				this.owner.selectedStationId = query.getRemark();	
				Message   timermsg = Message.obtain(this.owner.updateHandler, 9);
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
