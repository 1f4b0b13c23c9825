/*
 * MenuCallback for the map menu. onDismiss closes menuDialog and restores the menu. onItemSelected
 * handles positions 0 to 2, and any other position does nothing. Position 0 opens the my-location
 * dialog handled by FavoriteListDialogListener. Positions 1 and 2 run only while the network is
 * available: they hide full-screen and map controls, show the crosshair on the current center, and
 * bind confirm and cancel to reverse geocoding or to nearby search.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.graphics.Point;
import android.view.View;
import android.widget.ArrayAdapter;

import com.baidu.mapapi.GeoPoint;

import java.util.ArrayList;

final class MapMenuActionListener implements MenuCallback
{
	final Main_demo activity;

	MapMenuActionListener(Main_demo mainDemo)
	{
		this.activity = mainDemo;
	}

	@Override
	public final void onDismiss()
	{
		// The dialog is dismissed before restoreMenu runs.
		this.activity.menuDialog.dismiss();
		this.activity.restoreMenu();
	}

	@Override
	public final void onItemSelected(int position)
	{
		GeoPoint mapCenter;
		switch (position)
		{
		case 0:
		{
			ArrayList menuItems = new ArrayList();
			menuItems.add("地图取点");
			menuItems.add("我的收藏");
			// The order of menuItems fixes the indices FavoriteListDialogListener sees: 0 is map
			// picking, and any other index shows favorites.
			new AlertDialog.Builder(this.activity).setTitle("我的位置").setAdapter(new ArrayAdapter(this.activity, android.R.layout.select_dialog_item, menuItems), new FavoriteListDialogListener(this)).show();
			break;
		}
		case 1:
			// Without a network connection this case does nothing and gives no feedback.
			if (AppUtil.isNetworkAvailable(this.activity))
			{
				// These views are brought back by CloseOverlayClickListener or
				// CloseNearbyClickListener on cancel. NearbySearchClickListener also restores them
				// after a successful query.
				this.activity.fullScreenCheck.setVisibility(View.GONE);
				this.activity.hideMapControls();
				mapCenter = this.activity.mapView.getMapCenter();
				// Re-centering on a copy of the current center leaves the view in place. The
				// confirm handler reads the center again when it is clicked.
				GeoPoint addressPoint = new GeoPoint(mapCenter.getLatitudeE6(), mapCenter.getLongitudeE6());
				this.activity.mapController.setCenter(addressPoint);
				this.activity.mapView.getProjection().toPixels(addressPoint, new Point());
				this.activity.horizontalLine.setVisibility(View.VISIBLE);
				this.activity.confirmButton.setVisibility(View.VISIBLE);
				this.activity.cancelButton.setVisibility(View.VISIBLE);
				this.activity.verticalLine.setVisibility(View.VISIBLE);
				this.activity.centerMark.setVisibility(View.VISIBLE);
				AppUtil.showToast(this.activity, "请选择点");
				// confirmButton and cancelButton are rebound on every choice, so the last menu
				// item picked decides what they do.
				this.activity.confirmButton.setOnClickListener(new ReverseGeocodeClickListener(this));
				this.activity.cancelButton.setOnClickListener(new CloseOverlayClickListener(this));
			}
			break;
		case 2:
			if (AppUtil.isNetworkAvailable(this.activity))
			{
				this.activity.fullScreenCheck.setVisibility(View.GONE);
				this.activity.hideMapControls();
				mapCenter = this.activity.mapView.getMapCenter();
				GeoPoint nearbyPoint = new GeoPoint(mapCenter.getLatitudeE6(), mapCenter.getLongitudeE6());
				this.activity.mapController.setCenter(nearbyPoint);
				this.activity.mapView.getProjection().toPixels(nearbyPoint, new Point());
				this.activity.horizontalLine.setVisibility(View.VISIBLE);
				this.activity.confirmButton.setVisibility(View.VISIBLE);
				this.activity.cancelButton.setVisibility(View.VISIBLE);
				this.activity.verticalLine.setVisibility(View.VISIBLE);
				this.activity.centerMark.setVisibility(View.VISIBLE);
				AppUtil.showToast(this.activity, "请选择点");
				// This case matches case 1 except for the two listeners bound here.
				this.activity.confirmButton.setOnClickListener(new NearbySearchClickListener(this));
				this.activity.cancelButton.setOnClickListener(new CloseNearbyClickListener(this));
			}
			break;
		default:
			break;
		}
	}
}
