/*
 * On each text change, reads searchInput and starts a background suggestion search whose result
 * reaches the handler as code 5, or code 3 on failure. When mapReady is false the change only sets
 * mapReady back to true. Only onTextChanged does any work.
 */
package com.dalrador;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ProgressBar;

import com.amap.mapapi.c.b_2;
import com.amap.mapapi.c.c_2;

final class SuggestTextWatcher implements TextWatcher {
	final MapGridPoibutton_GaoDe activity;
	
	SuggestTextWatcher(MapGridPoibutton_GaoDe activity) {
		this.activity = activity;
	}

	public final void afterTextChanged(Editable s) {

	}

	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		try {
			// Text set by code rather than typed is skipped once
			if (activity.mapReady) {
				// Showing searchProgressBar marks the end as unresolved until a suggestion or
				// dialog choice hides it again, which blocks RouteButtonListener's route start
				// meanwhile.
				activity.searchProgressBar.setVisibility(ProgressBar.VISIBLE);
				activity.searchInput.dismissDropDown();
				if(activity.searchInput.getText().length()>0){
					b_2 geocoderSearch = new b_2(activity, (new c_2(activity.searchInput.getText()
							.toString().trim(), "", AppUtil.defaultAreaCode)));					
					// Only the search calls run off the UI thread, and each text change starts its
					// own thread.
					new Thread(() -> {
						try {
							geocoderSearch.b();
							activity.geoHelper = geocoderSearch.a();
							activity.handler.sendMessage(Message.obtain(activity.handler, 5));
						} catch (Exception e) {
							activity.handler.sendMessage(Message.obtain(activity.handler, 3));		
						}
					}).start();
				}else{
					activity.searchProgressBar.setVisibility(ProgressBar.INVISIBLE);
				}				
			} else {
				activity.mapReady = true;
			}
		} catch (Exception e) {
		}
	}
}
