/*
 * Applies a choice from the start-point POI dialog built by StartRouteSearchListener by writing
 * pointLat, pointLng and the start text. It then chains an end POI search when the end input is
 * still unresolved.
 */
package com.dalrador;

import android.content.DialogInterface;
import android.view.View;

import com.baidu.mapapi.MKSearch;

import java.util.ArrayList;

final class StartPoiChoiceListener implements DialogInterface.OnClickListener
{
	final StartRouteSearchListener parent;

	private final ArrayList<Double> latitudes;

	private final ArrayList<Double> longitudes;

	private final ArrayList<String> names;

	StartPoiChoiceListener(final StartRouteSearchListener parent, final ArrayList<Double> latitudes, final ArrayList<Double> longitudes, final ArrayList<String> names)
	{
		this.parent = parent;
		this.latitudes = latitudes;
		this.longitudes = longitudes;
		this.names = names;
	}

	@Override
	public final void onClick(final DialogInterface arg0, final int arg1)
	{
		parent.activity.mapReady = false;
		parent.activity.pointLat = latitudes.get(arg1);
		parent.activity.pointLng = longitudes.get(arg1);

		parent.activity.startInput.setText(names.get(arg1));
		// Clearing autoLocate makes SuggestionListener install its next start result without
		// opening the drop-down.
		if (parent.activity.autoLocate)
		{
			parent.activity.autoLocate = false;
		}
		parent.activity.loadingBar.setVisibility(View.INVISIBLE);

		// Text in endInput with progressBar still visible means the end has a name but no chosen
		// point. The search results go to EndRouteSearchListener.onGetPoiResult, which shows the
		// end chooser and closes this progress dialog.
		if (!"".equals(new String(parent.activity.endInput.getText().toString())) && parent.activity.progressBar.isShown())
		{
			AppUtil.showProgress(parent.activity);
			
			final MKSearch search = new MKSearch();
			search.init(parent.activity.baiduMapManager, new EndRouteSearchListener(parent.activity));
			search.poiSearchInCity(GirdViewStart.currentCity, parent.activity.endInput.getText().toString());
		}
	}
}
