/*
 * Route search button handler. When both fields have text, all four coordinates are nonzero and
 * neither progress bar is shown, it opens ViewtestActivity with the coordinates and texts. With
 * both fields empty it shows help. Otherwise it starts a background lookup for the first
 * unresolved field, checking start before destination.
 */
package com.dalrador;

import android.content.Intent;
import android.view.View;

// 查询
final class SearchClickListener6 implements android.view.View.OnClickListener {

	final Map_zdcx_GaoDe activity;

	SearchClickListener6(Map_zdcx_GaoDe activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {

		String textFrom = activity.actv1.getText().toString();
		String textTo = activity.actv2.getText().toString();
		
		// A coordinate of exactly 0 counts as unset.
		boolean validLat = activity.myLatitude != 0;
		boolean validLng = activity.myLongitude != 0;
		boolean validLatSearch = activity.endLatitude != 0;
		boolean validLngSearch = activity.endLongitude != 0;
		
		// The text watchers show a progress bar on each edit, and picks hide it, so a shown bar
		// marks a field not yet resolved. isShown is also false when a parent is hidden.
		boolean fromProgressNotVisible = !activity.myProgressBar1.isShown();
		boolean toProgressNotVisible = !activity.myProgressBar2.isShown();

		
		boolean allValid = validLat;
		allValid &= validLng;
		allValid &= validLatSearch;
		allValid &= validLngSearch;
		allValid &= fromProgressNotVisible;
		allValid &= toProgressNotVisible;
		
		boolean validStart = !"".equals(textFrom);
		boolean allValid2 = allValid;
		allValid2 &= validStart;
		
		boolean validEnd = !"".equals(textTo);
		boolean allValid3 = allValid2;
		allValid3 &= validEnd;
		
		if (allValid3) {
			Intent intent = new Intent(activity,
					ViewtestActivity.class);
			intent.putExtra("from_J", activity.myLatitude);
			intent.putExtra("to_J", activity.myLongitude);
			intent.putExtra("from_W", activity.endLatitude);
			intent.putExtra("to_W", activity.endLongitude);
			intent.putExtra("info_f", textFrom);
			intent.putExtra("info_t", textTo);
			activity.startActivity(intent);
			
		} else if ("".equals(textFrom) && "".equals(textTo)) {
			AppUtil.showHelpDialog(activity);
		} else {
			// Only one task starts here: the start path leads to message 7, and
			// StartDialogClickListener then chains the destination search itself.
			if (!"".equals(textFrom) && activity.myProgressBar1.isShown()) {
				AppUtil.showProgress(activity);
				(new Thread(new StartSearchTask2(this)))
						.start();
			} else if (!"".equals(textTo) && activity.myProgressBar2.isShown()) { 
				AppUtil.showProgress(activity);
				(new Thread(new EndSearchTask(this)))
						.start();
			}
		}
	}
}
