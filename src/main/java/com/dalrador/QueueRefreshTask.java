package com.dalrador;

import android.os.Message;

import app.net.query.LineQuery;

import java.util.TimerTask;

final class QueueRefreshTask extends TimerTask {

    final Zjcl activity;

    QueueRefreshTask(Zjcl activity) {
	this.activity = activity;
    }

    public final void run() {
	try {
	    Message message = new Message();
	    LineQuery query = new LineQuery();
	    query.setUserId(activity.lineNumber);
	    // The station number is sent 1-based, so stationIndex 0 goes out as 1. The count in the
	    // reply is shifted back by one below.
	    query.setUserName((activity.stationIndex + 1) + "");
	    query.setDeptCode(activity.direction);
	    query.request();
	    if (query.getUpdated())
		message.what = 4;
	    else if (query.hasData()) {
		activity.cachedText = query.getNames();
		activity.cachedCount = Integer.parseInt(activity.cachedText) - 1;
		activity.statusText = query.getExtra();
		message.what = 2;
	    } else {
		message.what = 1;
	    }
	    // Any failure, including a non-numeric count, sends no message, and the screen keeps its
	    // last state.
	    activity.handler.sendMessage(message);
	} catch (Exception e) {
	}
    }

}
