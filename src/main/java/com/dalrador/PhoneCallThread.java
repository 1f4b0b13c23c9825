/*
 * Looks up a phone number with SimpleResultQuery for the activity's current line, then either
 * dials it or reports to the activity's updateHandler: 11 when the query flags an update, 10 when
 * no data comes back and 7 on any exception. The activity is reached through the listener and its
 * ChooseStationHandler2 owner.
 */
package com.dalrador;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;

import app.net.query.SimpleResultQuery;

final class PhoneCallThread extends Thread {
	final CallConfirmListener owner;

	PhoneCallThread(CallConfirmListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		try {
			SimpleResultQuery query = new SimpleResultQuery();		
			query.setUserId(this.owner.owner.activity.currentLine);
			query.request();
			if(query.getUpdated()){	
				Message   timermsg = Message.obtain(this.owner.owner.activity.updateHandler, 11);
				this.owner.owner.activity.updateHandler.sendMessage(timermsg);
			}else if(query.getHasData()){
				   // When data arrives, progress is dismissed here rather than through the
				   // handler. The ACTION_CALL intent places the call directly without a dialer
				   // step, which needs the CALL_PHONE permission.
				   AppUtil.dismissProgress(this.owner.owner.activity);
				   Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + query.getResult()));  
				   this.owner.owner.activity.startActivity(phoneIntent);
			}else{
				Message   timermsg = Message.obtain(this.owner.owner.activity.updateHandler, 10);
				this.owner.owner.activity.updateHandler.sendMessage(timermsg);
			} 	
						
		} catch (Exception e) {		
				Message   timermsg = Message.obtain(this.owner.owner.activity.updateHandler, 7);
				this.owner.owner.activity.updateHandler.sendMessage(timermsg);   	
		} 
	}
}
