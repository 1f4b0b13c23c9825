/*
 * Reacts to a line chosen in ChooseStation's spinner. Any position above 0 shows progress, cancels
 * the alarm, hides the route views and blanks the labels. It also clears the pending direction
 * data, switches currentLine to the matching entry and reloads the spinner. Position 0 shows the
 * hint and the default title instead.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

import java.util.regex.Pattern;

final class StationSpinnerListener implements AdapterView.OnItemSelectedListener{
	final ChooseStation owner;

	StationSpinnerListener(ChooseStation owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3){
    	// Position 0 is a placeholder entry; altLineList and lineList are both indexed by the same
    	// spinner position.
    	if(arg2>0){
    		AppUtil.showProgress(this.owner);
    		this.owner.slipSwitch.setVisibility(View.GONE);
    		this.owner.cancelAlarm();
    		this.owner.alarmEnabled = true;
    		this.owner.routeLayout.setVisibility(View.GONE);
    		this.owner.titleLabel.setText(null);
    		this.owner.startLabel.setText(null);
    		this.owner.endLabel.setText(null);
    		this.owner.timeLabel.setText(null);
    		this.owner.priceLabel.setText(null);
    		this.owner.hintLabel.setVisibility(View.GONE);
        	this.owner.currentLine = this.owner.altLineList.get(arg2);
        	this.owner.altDirectionList.clear();
        	this.owner.pendingLine = null;
        	ChooseStation.loadSpinner(this.owner, "spinner1");
        	// A purely numeric line name such as "12" gets the 路 (route) suffix and becomes "12路";
        	// other names are shown as they are. The pattern [0-9]* also matches an empty name.
        	if(Pattern.compile("[0-9]*").matcher(this.owner.lineList.get(arg2)).matches()){
        		this.owner.titleText.setText(this.owner.lineList.get(arg2)+"路");
        	}else{
        		this.owner.titleText.setText(this.owner.lineList.get(arg2));
        	}	    		
    	}else{
    		this.owner.hintLabel.setVisibility(View.VISIBLE);
        	this.owner.titleText.setText("公交电子站牌"); 
    	}  
    }
	
	@Override
	public final void onNothingSelected(AdapterView<?> arg0){
    }
}
