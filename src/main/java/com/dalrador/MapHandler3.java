/*
 * Handles messages on the looper of the thread that creates it. On message 1 it shows the map
 * activity's expandable menu and gives it a fresh MapMenuAdapter and MapChildClickListener; other
 * message codes are ignored.
 */
package com.dalrador;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

/**
 * 消息处理
 * 
 */
final class MapHandler3 extends Handler {

	final WebViewMapGjxq activity;

	private MapHandler3(WebViewMapGjxq activity) {
		this.activity = activity;
	}

	MapHandler3(WebViewMapGjxq activity, byte unused) {
		this(activity);
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			Log.i("TTSDeamon", "UPDATE_UI");
			activity.getExpandableListView().setVisibility(View.VISIBLE);
			activity.adapter = new MapMenuAdapter(activity);
			WindowManager wm = activity.getWindowManager();
	    	int width = wm.getDefaultDisplay().getWidth();
	    	// Puts the group indicator in a 20-pixel band that ends 20 pixels from the screen's
	    	// right edge.
	    	activity.getExpandableListView().setIndicatorBounds(width - 40 , width-20);
			activity.getExpandableListView().setAdapter(activity.adapter);
			// Each message attaches a new child listener, which replaces the earlier one.
			activity.getExpandableListView().setOnChildClickListener(new MapChildClickListener(this));
			break;
		}
	}
}
