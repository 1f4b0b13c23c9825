/*
 * Replaces all tracked vehicles with the spinner's pick. It clears the tracked map, headings and
 * car list, then restarts the poller with carPlate holding only that plate. Nothing happens when
 * the pick already equals carPlate or the row's flag isn't "0".
 */
package com.dalrador;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

final class ChangeLineClickListener implements View.OnClickListener {
	final MapCljk activity;
	
	ChangeLineClickListener(MapCljk mapMcljk){
		activity = mapMcljk;
	}
	@Override
	public void onClick(View view) {
		try {
			if (!activity.startText.equals(activity.carPlate)) {
				String image = (String)activity.stationNames.get(activity.currentStation).get("image");
				if ("0".equals(image)) {
					activity.carLineMap.clear();
					activity.pathPoints.clear();
					activity.carList = new ArrayList<HashMap<String, Object>>();
					activity.running = false;
					activity.carLineMap.put(activity.startText, activity.lineNo);
					activity.refreshThread.interrupt();
					// The pause lets the interrupted poller see running as false before it is set
					// true again.
					Thread.sleep(100);
					activity.refreshThread = null;
					activity.running = true;
					activity.refreshThread = new BusPollThread(activity);
					activity.carPlate = activity.startText;  
					activity.refreshThread.start();
				} 
			}
		} catch (Exception e) {}
	}

}
