/*
 * On each tick it posts a fresh message with what = 1 to the GaoDe activity's uiHandler, so the
 * work runs on the handler's thread, not the timer's.
 */
package com.dalrador;

import android.os.Message;

import java.util.TimerTask;

final class LocationTimerTask extends TimerTask {
	final Main_demo_GaoDe owner;
	
	LocationTimerTask(Main_demo_GaoDe owner){
		this.owner = owner;		
	}

	@Override
	public final void run() {
		Message message=new Message();
		message.what=1;
		owner.uiHandler.sendMessage(message);
	}
}
