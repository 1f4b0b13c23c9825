package com.dalrador;

import java.util.TimerTask;

final class IdleTimerTask extends TimerTask {

    final ZdMediaPlayerActivity activity;

    IdleTimerTask(ZdMediaPlayerActivity activity) {
	this.activity = activity;
    }

    public final void run() {
	activity.idleCounter += 1;
	// From the 1500th tick on, running stays false; nothing in this task sets it back.
	if (activity.idleCounter >= 1500)
	    activity.running = false;
    }

}
