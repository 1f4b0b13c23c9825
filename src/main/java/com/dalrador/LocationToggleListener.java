/*
 * Click handler for the follow toggle that branches on activity.routeMode. When routeMode is false
 * it stops following: it clears overlays, hides the compass and status text, cancels the refresh
 * timer, frees mapBitmap and turns traffic off. When routeMode is true it clears overlays, turns
 * off a saved traffic setting and shows a three-button GPS dialog, whose listeners complete the
 * switch.
 */
package com.dalrador;

import android.app.AlertDialog;
import android.view.View;

import java.io.File;

final class LocationToggleListener implements View.OnClickListener
{
	final Main_demo activity;

	LocationToggleListener(Main_demo mainDemo)
	{
		this.activity = mainDemo;
	}

	@Override
	public final void onClick(View view)
	{
		if (!this.activity.routeMode)
		{
			this.activity.followToggle.setChecked(false);
			this.activity.locationToggled = true;
			this.activity.mapView.getOverlays().clear();
			this.activity.routeMode = true;
			this.activity.locationActive = false;
			this.activity.compassView.setVisibility(View.GONE);
			this.activity.statusText.setVisibility(View.GONE);
			try
			{
				this.activity.refreshTask = null;
				this.activity.refreshTimer.cancel();
			}
			catch (Exception e)
			{
				// no timer running yet
			}
			if (this.activity.mapBitmap != null)
			{
				// recycle runs before clearMapBitmap so the pixel memory is released while the
				// reference still exists.
				this.activity.mapBitmap.recycle();
				this.activity.clearMapBitmap();
			}
			this.activity.mapView.setTraffic(false);
			// keepScreenOn is cleared when a GPS listener starts following and set here, so the
			// stop and broadcast run once per start.
			if (!this.activity.keepScreenOn)
			{
				this.activity.keepScreenOn = true;
				if (this.activity.locationClient.isStarted())
					this.activity.locationClient.stop();
				this.activity.sendSettingsBroadcast();
			}
		}
		else
		{
			this.activity.mapView.getOverlays().clear();
			if ("true".equals(this.activity.trafficSetting))
			{
				this.activity.mapView.setTraffic(false);
				this.activity.trafficSetting = "false";
				this.activity.trafficToggled = true;
				this.activity.trafficToggle.setChecked(false);
				// The stored traffic flag file is removed along with the in-memory trafficSetting,
				// so traffic stays off as the saved state.
				new File("/data/data/com.dalrador/files/file_trafficshow").delete();
			}
			new AlertDialog.Builder(this.activity).setTitle("为了更精确获取您的位置是否开启GPS").setPositiveButton("自动开启", new AutoGpsDialogListener(this)).setNeutralButton("手动开启", new ManualGpsDialogListener(this)).setNegativeButton("取消", new CancelGpsDialogListener(this)).show();
		}
	}
}
