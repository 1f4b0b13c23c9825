/*
 * Handles a pick in the start dialog opened by PoiSearchHandler case 7. It stores the item's
 * coordinates as the route start, writes its name into the start field and hides the start
 * progress bar. If the destination field has text and its bar is still shown, it then starts
 * EndPointSearchTask so the destination dialog follows.
 */
package com.dalrador;

import android.content.DialogInterface;

import android.view.View;
import com.amap.mapapi.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

final class StartDialogClickListener implements
		android.content.DialogInterface.OnClickListener {

	final PoiSearchHandler handler;
	private final List poiItems; 
	private final ArrayList names; 

	StartDialogClickListener(PoiSearchHandler fromQueryHandler, List list,
			ArrayList arraylist1) {
		
		super();
		handler = fromQueryHandler;
		poiItems = list;
		names = arraylist1;
	}

	@Override
	public final void onClick(DialogInterface dialoginterface, int i) {
		// Cleared before setText so StartTextWatcher6 skips the search for this text.
		handler.activity.zdloading = false;
		// Divides by 1E06, so 116397000 becomes 116.397.
		handler.activity.myLatitude = Double
				.parseDouble((new StringBuilder(
						String.valueOf(((PoiItem) poiItems.get(i))
								.d().b() / 1E06))).toString());

		handler.activity.myLongitude = Double
				.parseDouble((new StringBuilder(
						String.valueOf(((PoiItem) poiItems.get(i))
								.d().a() / 1E06))).toString());
		
		handler.activity.actv1.setText((CharSequence) names.get(i));
		
		if (handler.activity.startLoading)
			handler.activity.startLoading = false;
		handler.activity.myProgressBar1.setVisibility(View.INVISIBLE);
		if (!"".equals(handler.activity.actv2.getText().toString().trim())
				&& handler.activity.myProgressBar2.isShown()) {
			
			AppUtil.showProgress(handler.activity);
			(new Thread(new EndPointSearchTask(this))).start();
		}
	}
}
