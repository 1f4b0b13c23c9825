/*
 * Rebuilds the report text when a traffic state is picked, joining the date, address, time and
 * chosen state with single spaces. The result is kept in extraText2 and written to inputText, and
 * VoiceClickListener restores it before dictation.
 */
package com.dalrador;

import android.view.View;
import android.widget.AdapterView;

final class RouteSpinnerListener implements AdapterView.OnItemSelectedListener {
	final Fxlk activity;
	RouteSpinnerListener(Fxlk activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		activity.extraText1 = activity.trafficStates.get(position);
		activity.extraText2 = activity.dateText + " " + activity.address + " " +  activity.timeText + " " 
					+ activity.extraText1;
			
		activity.inputText.setText(activity.extraText2);
		
	}

	public final void onNothingSelected(AdapterView<?> parent) {

	}
}
