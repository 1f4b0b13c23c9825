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

		// Routing starts only when all four coordinates are non-zero, both texts are non-empty and
		// neither progress indicator shows. A coordinate of exactly 0 counts as unset.
		String textFrom = activity.fromInput.getText().toString();
		String textTo = activity.toInput.getText().toString();
		
		boolean validLat = activity.myLatitude != 0;
		boolean validLng = activity.myLongitude != 0;
		boolean validLatSearch = activity.targetLatitude != 0;
		boolean validLngSearch = activity.targetLongitude != 0;
		
		boolean fromProgressNotVisible = !activity.fromProgress.isShown();
		boolean toProgressNotVisible = !activity.toProgress.isShown();

		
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
			// Keys pair with values exactly as written, and ViewtestActivity must read the same
			// keys.
			intent.putExtra("from_J", activity.myLatitude);
			intent.putExtra("to_J", activity.myLongitude);
			intent.putExtra("from_W", activity.targetLatitude);
			intent.putExtra("to_W", activity.targetLongitude);
			intent.putExtra("info_f", textFrom);
			intent.putExtra("info_t", textTo);
			activity.startActivity(intent);
			
		} else if ("".equals(textFrom) && "".equals(textTo)) {
			// If both texts are empty, help is shown and no search starts.
			AppUtil.showHelpDialog(activity);
		} else {
			AppUtil.showProgress(activity);
			// The start is searched first. Its dialog choice then continues to the destination if
			// that is also pending.
			if (!"".equals(textFrom) && activity.fromProgress.isShown()) {
				(new Thread(new StartSearchTask2(this)))
						.start();
			} else if (!"".equals(textTo) && activity.toProgress.isShown()) { 
				(new Thread(new EndSearchTask(this)))
						.start();
			}
		}
	}
}
