/*
 * Drives a ChooseStation screen from message codes, reading and writing that screen's fields
 * directly. Code 0 only dismisses the progress dialog, and 4 cancels the alarm and shows an error
 * toast. Codes 1 to 3 act only while both alarmTask and alarmTimer are non-null; otherwise the
 * message is ignored. Code 1 shows the cover flow for tickCount. Codes 2 and 3 replace the gallery
 * adapter, keep its scroll position across updates through listState and firstLoad, and update the
 * arrival text and the one-stop reminder.
 */
package com.dalrador;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class StationHandler2 extends Handler {
    
	final ChooseStation station;

	StationHandler2(ChooseStation chooseStation) {
		this.station = chooseStation;
	}

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
	    	case 0:
	    		//取消progressDialog
	    		AppUtil.dismissProgress(station);
	    		break;
        	case 1:
        		if(station.alarmTask!=null&&station.alarmTimer!=null){
        			AppUtil.dismissProgress(station);
        			if(station.alarmEnabled) {
        				station.alarmEnabled = false;
        			}
        			station.routeLayout.setVisibility(View.VISIBLE);
        			ChooseStation.showCoverFlow(station, station.tickCount);
        		}
        		break;
        	case 2:
        		if(station.alarmTask!=null&&station.alarmTimer!=null){
	        		station.routeLayout.setVisibility(View.VISIBLE);
	        		// index is compared with stationIndex, and nothing is rebuilt while it is
	        		// still below it.
	        		int index = station.tickCount-1;
	        		if(index>=station.stationIndex) {
		        		station.alarmEnabled = true;	        		
	        			// Saves the old adapter's state before it is replaced so the restore below
	        			// puts the gallery back where the user left it; a first load has nothing
	        			// to keep.
	        			if(!station.firstLoad){
	            			station.listState = station.coverGallery.onSaveInstanceState();
	            		}
		        		station.coverAdapter = new RouteListAdapter(this,
		        				index);
		        		station.coverGallery.setAdapter(station.coverAdapter);
		        		station.coverGallery.setUnselectedAlpha(1.1f);
		        		int i = station.stationIndex;
		        		// On first load the gallery is centred: a stationIndex up to 3 selects
		        		// position 3, otherwise 1+2*i is used, e.g. stationIndex 5 selects 11;
		        		// later loads restore the saved state instead.
		        		if(i<=3&&station.firstLoad){
		        			station.coverGallery.setSelection(3);
	        				station.firstLoad = false;
		        		} else if(station.firstLoad){
			            	station.coverGallery.setSelection(1+2*i);
			            	station.firstLoad = false;
		        		} else if(!station.firstLoad){
	            			station.coverGallery.onRestoreInstanceState(station.listState);
	            		}
		        		station.coverGallery.setOnItemClickListener(new 
		        				VehicleItemClickListener(this));
		        		ChooseStation.showNavButtons(station);
		        		station.coverImage.setVisibility(View.VISIBLE);
		        		// A statusText equal to "c7" appends 进站 to the station name; any other
		        		// value appends 离站.
		        		if("c7".equals(station.statusText)){
		        			station.arrowRight
		        				.setText(station.transferList.get(station.stationIndex)+"进站");
		        		} else {
		        			station.arrowRight
	        					.setText(station.transferList.get(station.stationIndex)+"离站");
		        		}
		        		// Stops left = index - stationIndex; e.g. tickCount 8 and stationIndex 5
		        		// give index 7 and "2站". The reminder fires at 1 only while alarmShown is
		        		// false, and the equal case below clears the flag again.
		        		if(index>station.stationIndex){
		        			index = index-station.stationIndex;
		        			station.arrowDown.setText(index+"站");
		        			station.arrowUp.setText("最近车辆距本站");
		        			//距本站只剩一站时提醒
		        			if(index==1&&!station.alarmShown){
		        				ChooseStation.showReminder(station);
		        			}
		        		} else if(index==station.stationIndex){
		        			station.alarmShown = false;
		        			station.arrowUp.setText("车辆刚刚驶离本站");
		        			station.arrowDown.setText("");
		        		}
	        		}
	        		AppUtil.dismissProgress(station);
        		}
        		break;
        	case 3:
        		if(station.alarmTask!=null&&station.alarmTimer!=null){
	        		station.routeLayout.setVisibility(View.VISIBLE);
	        		station.lineIndex = station.tickCount-1;
	        		// lineName, transferCount and pendingStation are parallel '|'-separated lists,
	        		// split again on every message and handed to the adapter and click listener.
	        		String[] rlineName = station.lineName.split("\\|");
	        		String[] rtransferCount = station.transferCount.split("\\|");
	        		String[] rpendingStation = station.pendingStation.split("\\|");
		        	// i is firstName minus 1, so "0" gives -1, the case that hides the nav
		        	// buttons; non-numeric text throws NumberFormatException here, outside the try
		        	// below.
		        	int i = Integer.parseInt(station.firstName)- 1;
		        	if(!station.firstLoad){
	            		station.listState = station.coverGallery.onSaveInstanceState();
	            	}
		        	station.alarmEnabled = true;
		        	station.coverAdapter = new TimelineAdapter(this,
		        			rlineName,
		        			rpendingStation);
		        	station.coverGallery.setAdapter(station.coverAdapter);
		        	station.coverGallery.setUnselectedAlpha(1.1f);
			        station.coverGallery.setOnItemClickListener(new 
			        		StationPickListener(this, rlineName, 
			        		rpendingStation, rtransferCount));
			        if(i==-1){
			        	station.hideNavButtons();
			        	station.coverImage.setVisibility(View.VISIBLE);
			        } else if(station.lineIndex>i){
			        	ChooseStation.showNavButtons(station);
			        	station.coverImage.setVisibility(View.VISIBLE);
			        	// Any exception, such as i falling beyond transferList, skips the
			        	// remaining text and reminder updates but not the gallery selection that
			        	// follows.
			        	try{
				        	if("c7".equals(rpendingStation[0])){
				        		station.arrowRight.setText(station.transferList.get(i)+"进站");
				        	} else {
				        		station.arrowRight.setText(station.transferList.get(i)+"离站");
				        	}
				        	int m = station.lineIndex-i;
				        	station.arrowUp.setText("最近车辆距本站");
				        	station.arrowDown.setText(m+"站");
				        	//距本站只剩一站时提醒
				        	if(m==1&&!station.alarmShown){
				        		ChooseStation.showReminder(station);
			        		}
			        	} catch (Exception ex){}
			        } else if(station.lineIndex==i){
			        	station.alarmShown = false;
			        	station.arrowUp.setText("车辆刚刚驶离本站");
		        		station.arrowDown.setText("");
			        }
			        // Same centring rule as code 2, using i from firstName in place of
			        // stationIndex.
			        if(i<=3&&station.firstLoad){
			        	station.coverGallery.setSelection(3);
			        	station.firstLoad = false;
			        } else if(station.firstLoad){
	        			//居中
		        		station.coverGallery.setSelection(1+2*i);
		        		station.firstLoad = false;
		        	} else if(!station.firstLoad){
	        			station.coverGallery.onRestoreInstanceState(station.listState);
	        		}
		        	AppUtil.dismissProgress(station);
        		}
        		break;
		    case 4:
		    	//异常处理
		    	station.cancelAlarm();
		    	AppUtil.showToast(station, station.getResources().getString(R.string.abnormal_timer_one));
				break;
        	default:
        		break;
        }
    }
}
