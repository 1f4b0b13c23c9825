/*
 * Routes taps on the OfficPhone menu to their screens by position, and does nothing without a
 * network connection. Most entries need the station lists cached in AppUtil. When stationList is
 * empty, they show a progress dialog and start a loader thread that fetches the lists, caches them
 * and opens the screen; otherwise they open the screen at once with the cached lists. Positions 6,
 * 8, 13 and 14 open screens without lists, position 1 always fetches, and positions with no case,
 * such as 12, do nothing.
 */
package com.dalrador;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class OfficMenuClickListener implements AdapterView.OnItemClickListener {
	final OfficPhone phone;
    OfficMenuClickListener(OfficPhone officphone) {
    	phone = officphone;
    }
    public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // Returns before any progress dialog or thread is started, so an offline tap leaves no
        // dialog open.
        if(!AppUtil.isNetworkAvailable(phone))
            return;
        switch(i) {
        case 0: // '\0'
        	// stationList is a shared static, so a fetch by ChooseStationThread, GisLineThread,
        	// OperationDailyThread, OperationLogThread or XingCheThreeThread fills the cache for
        	// every entry that checks it.
        	if (AppUtil.stationList.size()==0) {
                com.umeng.a.a_2.a(phone, "OfficPhone");
                AppUtil.showProgress(phone);
                // The thread keeps this listener so it can reach phone and its handler.
                new ChooseStationThread( OfficMenuClickListener.this).start();
        	}else{
        		Intent intent = new Intent(phone, ChooseStation.class);
        		intent.putExtra("list1",  AppUtil.stationList);
        		intent.putExtra("list4",  AppUtil.recentStations);
        		phone.startActivity(intent);
        		// The fade transition is applied only on this cached path; the loader threads
        		// start the activity without it.
        		phone.overridePendingTransition(R.anim.alpha_on, R.anim.alpha_off);
        	}
        
            break;

        // This entry has no cache check, because CljkThread fetches for the saved user on every
        // tap.
        case 1: // '\001'
            AppUtil.showProgress(phone);
            new CljkThread( OfficMenuClickListener.this).start();
            break;

        case 2: // '\002'
        	if (AppUtil.stationList.size()==0) {
                AppUtil.showProgress(phone);
                new GisLineThread(this).start();
        	}else{
        		Intent intent = new Intent(phone, GisLine.class);
        		intent.putExtra("list1",  AppUtil.stationList);
        		intent.putExtra("list4",  AppUtil.recentStations);
        		phone.startActivity(intent);
        		phone.overridePendingTransition(R.anim.alpha_on, R.anim.alpha_off);
        	}
           
            break;

        case 3: // '\003'
        	if (AppUtil.stationList.size()==0) {
                AppUtil.showProgress(phone);
                new OperationDailyThread( OfficMenuClickListener.this).start();
        	}else{
        		// OperationDaily receives only list1, while entries 0, 2, 9, 10 and 11 also pass
        		// recentStations as list4.
        		Intent intent = new Intent(phone, OperationDaily.class);
        		intent.putExtra("list1",  AppUtil.stationList);
        		phone.startActivity(intent);
        	}
        	
            break;

        case 4: // '\004'
        	
        	if (AppUtil.stationList.size()==0) {
                AppUtil.showProgress(phone);
                new OperationLogThread( OfficMenuClickListener.this).start();
        	}else{
        		Intent intent = new Intent(phone, OperationLog.class);
        		intent.putExtra("list1",  AppUtil.stationList);
        		phone.startActivity(intent);
        	}
        	
            break;

        case 5: // '\005'
        	
        	if (AppUtil.stationList.size()==0) {
                AppUtil.showProgress(phone);
                new WorkTimeLoader( OfficMenuClickListener.this).start();
        	}else{
        		Intent intent = new Intent(phone, WorkTime.class);
        		intent.putExtra("list1",  AppUtil.stationList);
        		phone.startActivity(intent);
        	}
        	
            break;

        case 6: // '\006'
        	// Entries 6, 8, 13 and 14 need no station data, so they skip both the cache check and
        	// the progress dialog.
        	Intent intent6 = new Intent(phone, InformationRelease.class);
        	phone.startActivity(intent6);
            break;

        case 7: // '\007'
        	if (AppUtil.stationList.size()==0) {
                AppUtil.showProgress(phone);
                new PaibanLoader( OfficMenuClickListener.this).start();
        	}else{
        		Intent intent = new Intent(phone, Paiban.class);
        		intent.putExtra("list1",  AppUtil.stationList);
        		phone.startActivity(intent);
        	}
        	
            break;

        case 8: // '\b'
        	Intent intent8 = new Intent(phone, ViewInformation.class);
        	phone.startActivity(intent8);
            break;

        case 9: // '\t'          
        	if (AppUtil.stationList.size()==0) {
                AppUtil.showProgress(phone);
                new XingcheLoader( OfficMenuClickListener.this).start();
        	}else{
        		
        		Intent intent = new Intent(phone, Xingche.class);
        		intent.putExtra("list1",  AppUtil.stationList);
        		intent.putExtra("list4",  AppUtil.recentStations);
        		phone.startActivity(intent);
        	}
            break;

        case 10: // '\n'
        	if (AppUtil.stationList.size()==0) {
                AppUtil.showProgress(phone);
                new XingcheTwoLoader( OfficMenuClickListener.this).start();
        	}else{
        		Intent intent = new Intent(phone, XingCheTwo.class);
        		intent.putExtra("list1",  AppUtil.stationList);
        		intent.putExtra("list4",  AppUtil.recentStations);
        		phone.startActivity(intent);
        	}
            break;

        case 11: // '\013'
        	if (AppUtil.stationList.size()==0) {
                AppUtil.showProgress(phone);
                new XingCheThreeThread( OfficMenuClickListener.this).start();
        	}else{
        		Intent intent = new Intent(phone, XingCheThree.class);
        		intent.putExtra("list1",  AppUtil.stationList);
        		intent.putExtra("list4",  AppUtil.recentStations);
        		phone.startActivity(intent);
        	}
            break;

        // There is no case 12, so a tap at position 12 matches nothing in the switch and does
        // nothing.
        case 13:
        	Intent intent13 = new Intent(phone, CarcaptainInfo.class);
        	phone.startActivity(intent13);
        	break;
        case 14:
        	Intent intent14 = new Intent(phone, LocationTool.class);
        	phone.startActivity(intent14);
        	break;
        }
    }
}
