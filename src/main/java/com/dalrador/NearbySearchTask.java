/*
 * Fetches on a worker thread the list that locationHelper.a returns for the stored latitude and
 * longitude into poiList. It then sends code 1 when the list holds at least one entry, and code 3
 * when it is null or empty or the call throws.
 */
package com.dalrador;

import android.os.Message;

final class NearbySearchTask implements Runnable{
	
	final MapGridPoibutton_GaoDe activity;
	private final double latitude;
	private final double longitude;
	
	NearbySearchTask(MapGridPoibutton_GaoDe activity, double latitude, double longitude){
		this.activity = activity;
		this.latitude = latitude;
		this.longitude = longitude;
	}
	public final void run() {
		try{
			activity.poiList = activity.locationHelper.a(latitude, longitude);	
			if(activity.poiList!= null && activity.poiList.size()>0){
				activity.handler.sendMessage(Message.obtain(activity.handler, 1));
			}else {
				activity.handler.sendMessage(Message.obtain(activity.handler, 3));				
			}	
		}catch (Exception e) {
			activity.handler.sendMessage(Message.obtain(activity.handler, 3));
		}		
	}
}
