/*
 * Handles a two-item choice dialog on ChooseStation: index 0 starts a refresh for the stored
 * station name, index 1 starts a request, and any other index does nothing.
 */
package com.dalrador;

import android.content.DialogInterface;

final class DialogChoiceListener implements  DialogInterface.OnClickListener{
	
	final ChooseStation owner;
	private final String stationName;

	DialogChoiceListener(ChooseStation owner, String lineNumber) {
		this.owner = owner;
		this.stationName = lineNumber;
	}
		
	@Override
	public final void onClick(DialogInterface dialog, int whichButton){
	    if(whichButton == 0){
	    	ChooseStation.startRefresh(this.owner, this.stationName);
	    	return ;
	    }
	    if(whichButton == 1) {
	    	ChooseStation.startRequest(this.owner, this.stationName);
	    	return;
	    }
	}
}
