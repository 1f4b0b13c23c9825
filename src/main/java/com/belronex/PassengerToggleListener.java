package com.belronex;

import android.view.View;

/**
 * The stop button acts only once, since it clears canRequest and nothing here sets it back.
 */
final class PassengerToggleListener implements View.OnClickListener {
	final PassengerAll owner;

	PassengerToggleListener(PassengerAll me) {
		this.owner = me;
	}

	@Override
	public final void onClick(View v) {
		if(owner.canRequest){
			try{
				owner.startButton.setBackgroundResource(R.drawable.overticket);
				owner.stopButton.setBackgroundResource(R.drawable.startticket);
				owner.canRequest=false;
				owner.locClient.d();
				// running must be false before the interrupt so the woken loop exits instead of
				// polling again.
				owner.running = false;
				owner.pollThread.interrupt();
				owner.startRequest();
			}catch(Exception ex){}
		}
	}
}
