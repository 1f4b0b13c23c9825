/*
 * Handles a choice in the start-point POI dialog that GeocodeResultHandler case 4 builds. The
 * chosen PoiItem's d().b() and d().a() over 1E6 become pointLat and pointLng, and its name fills
 * the start input. autoLocate is cleared and loadingBar is hidden. If the end input has text and
 * progressBar is shown, PoiSearchRunnable starts on a new thread, and its result comes back as
 * what 5.
 */
package com.dalrador;

import android.content.DialogInterface;
import android.view.View;

import com.amap.mapapi.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

final class StartPoiClickListener implements DialogInterface.OnClickListener {
	final GeocodeResultHandler parent;
	private final List pois;
	private final ArrayList names;

	StartPoiClickListener(GeocodeResultHandler handler, List pois,ArrayList list) {
		parent = handler;
		this.pois = pois;
		names = list;
	}


	public final void onClick(DialogInterface dialog, int which) {
		parent.activity.mapReady = false;
		parent.activity.pointLat = Double
				.parseDouble((new StringBuilder(String
						.valueOf(((PoiItem) pois.get(which))
								.d().b() / 1E6))).toString());

		parent.activity.pointLng = Double
				.parseDouble((new StringBuilder(String
						.valueOf(((PoiItem) pois.get(which))
								.d().a() / 1E6))).toString());

		parent.activity.startInput.setText((String) names.get(which));

		if (parent.activity.autoLocate) {
			parent.activity.autoLocate = false;
		}

		parent.activity.loadingBar.setVisibility(View.INVISIBLE);

		// Empty end text or a hidden progressBar means no lookup. showProgress runs before the
		// thread starts, so the dialog is already up when case 5 or case 1 dismisses it.
		if ("".equals(parent.activity.endInput.getText().toString().trim())
				|| !parent.activity.progressBar.isShown()) {
			;

		} else {
			AppUtil.showProgress(parent.activity);
			(new Thread(new PoiSearchRunnable(this))).start();
		}

	}
}
