package com.dalrador;

import android.view.View;

import com.amap.mapapi.core.GeoPoint;

/**
 * Menu callback of Main_demo_GaoDe. Item 0 picks a point for a traffic report, item 1 a point to
 * see the reports near it; the confirm button of the report pick is this listener.
 */
final class MenuActionListener implements MenuCallback, View.OnClickListener
{
	final Main_demo_GaoDe owner;

	MenuActionListener(Main_demo_GaoDe owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onDismiss()
	{
		this.owner.menuDialog.dismiss();
		this.owner.restoreMenu();
	}

	@Override
	public final void onItemSelected(int position)
	{
		// Positions other than 0 and 1 are ignored, as is either without a network.
		if (position > 1 || !AppUtil.isNetworkAvailable(this.owner))
			return;
		this.owner.fullScreenCheck.setVisibility(View.GONE);
		this.owner.hideMapControls();
		this.owner.horizontalLine.setVisibility(View.VISIBLE);
		this.owner.verticalLine.setVisibility(View.VISIBLE);
		this.owner.centerMark.setVisibility(View.VISIBLE);
		this.owner.confirmButton.setVisibility(View.VISIBLE);
		this.owner.cancelButton.setVisibility(View.VISIBLE);
		AppUtil.showToast(this.owner, "请选择点");
		if (position == 0)
			this.owner.confirmButton.setOnClickListener(this);
		else
			this.owner.confirmButton.setOnClickListener(new NearbyClickListener(this));
		this.owner.cancelButton.setOnClickListener(new ResetClickListener(this));
	}

	/** Confirms the report's point: the map centre, whose address SearchResultHandler hands to Fxlk. */
	@Override
	public final void onClick(View view)
	{
		this.owner.horizontalLine.setVisibility(View.GONE);
		this.owner.verticalLine.setVisibility(View.GONE);
		this.owner.confirmButton.setVisibility(View.GONE);
		this.owner.centerMark.setVisibility(View.GONE);
		this.owner.cancelButton.setVisibility(View.GONE);
		AppUtil.showProgress(this.owner);
		GeoPoint centre = this.owner.mapView.g();
		this.owner.pageCount = centre.b();
		this.owner.pageIndex = centre.a();
		new Thread(new ReverseGeocodeRunnable(this.owner, centre.b() / 1E6, centre.a() / 1E6)).start();
	}
}
