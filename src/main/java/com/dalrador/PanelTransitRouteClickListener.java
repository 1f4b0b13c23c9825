/*
 * Route button for the GaoDe search panel. With both boxes filled, all four coordinates nonzero
 * and neither loading bar visible, it opens Text_GaoDe in mode 2. With both boxes empty it shows
 * help. Otherwise it resolves a pending box on a worker thread, whose result comes back through
 * routeHandler.
 */
package com.dalrador;

import android.content.Intent;
import android.view.View;

final class PanelTransitRouteClickListener implements View.OnClickListener{
	final SearchPanelClickListener owner;
	
	PanelTransitRouteClickListener(SearchPanelClickListener owner){
		this.owner = owner;
	}
	@Override
	public final void onClick(View v) {

		String info_from = owner.owner.fromEdit.getText().toString();
		String info_to = owner.owner.toEdit.getText().toString();

		// A coordinate of exactly zero counts as unset, so every one of the four must be nonzero.
		boolean loc_enabled_start = owner.owner.fromLatitude != 0;
		boolean loc_enabled_end = owner.owner.fromLongitude != 0;
		boolean gps_enabled_end = owner.owner.toLatitude != 0;
		boolean gps_enabled_start = owner.owner.toLongitude != 0;

		// A visible loading bar means that box's lookup is still running, which blocks the launch.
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
			
			Intent intent_Latar = new Intent(owner.owner,Text_GaoDe.class);
			
			// From_J carries fromLatitude, To_J fromLongitude, From_W toLatitude and To_W
			// toLongitude.
			intent_Latar.putExtra("From_J", owner.owner.fromLatitude);
			intent_Latar.putExtra("To_J", owner.owner.fromLongitude);
			intent_Latar.putExtra("From_W", owner.owner.toLatitude);
			intent_Latar.putExtra("To_W", owner.owner.toLongitude);
			intent_Latar.putExtra("id", 0);
			intent_Latar.putExtra("info_f", info_from);
			intent_Latar.putExtra("info_t", info_to);
			// Mode 2 here; PanelWalkRouteClickListener sends 3 to the same activity.
			intent_Latar.putExtra("biaoshi", 2);
			intent_Latar.putExtra("mcity", owner.owner.cityName);
			intent_Latar.putExtra("back_flag",false);
			owner.owner.startActivity(intent_Latar);
			owner.owner.overridePendingTransition(R.anim.activity_translate_in,
					R.anim.activity_translate_out); 
	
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
				new Thread(new StartGeocodeTask2(this)).start();
			}

			// (if autocompleteTextView 2 has text)
			else if (to_good & owner.owner.secondaryLoadingBar.isShown()) {
				AppUtil.showProgress(owner.owner);
				new Thread(new EndGeocodeTask2(this)).start();
			}

		}
	}
	
}
