/*
 * Walk button for the GaoDe search panel. It applies the same gates as the transit button, but
 * launches Text_GaoDe with biaoshi 3 and hands a pending box to PlaceSearchTask or
 * SecondSearchTask. All values are read from the activity fields that SearchPanelClickListener and
 * the text watchers fill.
 */
package com.dalrador;

import android.content.Intent;
import android.view.View;

final class PanelWalkRouteClickListener implements View.OnClickListener{
	final SearchPanelClickListener owner;
	
	PanelWalkRouteClickListener(SearchPanelClickListener owner){
		this.owner = owner;
	}
	@Override
	public final void onClick(View v) {
		String info_from = owner.owner.fromEdit.getText().toString();
		String info_to = owner.owner.toEdit.getText().toString();

		// Zero means unset, so each of the four must be nonzero before a route can launch.
		boolean loc_enabled_start = owner.owner.fromLatitude != 0;
		boolean loc_enabled_end = owner.owner.fromLongitude != 0;
		boolean gps_enabled_end = owner.owner.toLatitude != 0;
		boolean gps_enabled_start = owner.owner.toLongitude != 0;

		// A shown bar marks a lookup still in flight for that box.
		boolean autocompleting = !owner.owner.loadingBar.isShown()
				& !owner.owner.secondaryLoadingBar.isShown();

		boolean gps_good = loc_enabled_start & loc_enabled_end & gps_enabled_end
				& gps_enabled_start & autocompleting;
		boolean from_good = !"".equals(info_from);
		boolean to_good = !"".equals(info_to);
		boolean geosearch_good = from_good & to_good;

		// if user has input GPS location
		// (and both completeTextView boxes are filled)
		if (gps_good & geosearch_good){

			Intent intent_walk = new Intent(owner.owner,Text_GaoDe.class);
			
			// Key mapping: From_J fromLatitude, To_J fromLongitude, From_W toLatitude, To_W
			// toLongitude.
			intent_walk.putExtra("From_J", owner.owner.fromLatitude);
			intent_walk.putExtra("To_J", owner.owner.fromLongitude);
			intent_walk.putExtra("From_W", owner.owner.toLatitude);
			intent_walk.putExtra("To_W", owner.owner.toLongitude);
			intent_walk.putExtra("id", 0);
			intent_walk.putExtra("info_f", info_from);
			intent_walk.putExtra("info_t", info_to);
			// 3 marks the walking request; the transit button sends 2.
			intent_walk.putExtra("biaoshi", 3);
			intent_walk.putExtra("mcity", owner.owner.cityName);
			intent_walk.putExtra("back_flag",false);
			owner.owner.startActivity(intent_walk);
			owner.owner.overridePendingTransition(R.anim.activity_translate_in,R.anim.activity_translate_out); 
		
			
		}

		else if (!from_good & !to_good) {

			AppUtil.showHelpDialog(owner.owner);

		}

		else {

			// Text is present but coordinates are incomplete or a lookup is pending, so the
			// pending box is resolved on a worker thread.
			// (if autocompleteTextView 1 has text)
			if (from_good & owner.owner.loadingBar.isShown()) {
				AppUtil.showProgress(owner.owner);
				new Thread(new PlaceSearchTask(this)).start();
			}

			// (if autocompleteTextView 2 has text)
			else if (to_good & owner.owner.secondaryLoadingBar.isShown()) {
				AppUtil.showProgress(owner.owner);
				new Thread(new SecondSearchTask(this)).start();
			}

		}
	}
	
}
