/*
 * Sets the follow flags, then, inside a try block, may open the settings screen, swaps the compass
 * image, turns traffic on and starts a one-second Timer that runs ManualLocationPollTask. An
 * exception ends the sequence silently, and any steps already done stay applied.
 */
package com.dalrador;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;

import java.util.Timer;

/**
 * Manual choice of the GPS dialog. It behaves like AutoGpsDialogListener, except that when GPS is
 * off it opens the system location source settings screen.
 */
final class ManualGpsDialogListener implements DialogInterface.OnClickListener
{
	final LocationToggleListener toggle;

	ManualGpsDialogListener(LocationToggleListener locationToggleListener)
	{
		this.toggle = locationToggleListener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// These flags are set outside the try block, so they change even if a later step throws.
		// With routeMode false, the next toggle click stops following.
		this.toggle.activity.followToggle.setChecked(true);
		this.toggle.activity.locationToggled = true;
		this.toggle.activity.routeMode = false;
		this.toggle.activity.locationActive = true;
		try
		{
			if (!((LocationManager)this.toggle.activity.getSystemService("location")).isProviderEnabled("gps"))
			{
				Intent settingsIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
				// startActivityForResult returns at once, so the rest of the setup and the polling
				// start before the user comes back from settings.
				this.toggle.activity.startActivityForResult(settingsIntent, 0);
			}
			// Clearing keepScreenOn arms LocationToggleListener's stop branch, which stops
			// locationClient and broadcasts only while this flag is false.
			this.toggle.activity.keepScreenOn = false;
			this.toggle.activity.sourceBitmap = BitmapFactory.decodeResource(this.toggle.activity.getResources(), R.drawable.dongwei_gps);
			// The icon is scaled to ScreenAdapter.itemSize wide by itemPadding tall.
			this.toggle.activity.sourceBitmap = Bitmap.createScaledBitmap(this.toggle.activity.sourceBitmap, ScreenAdapter.itemSize, ScreenAdapter.itemPadding, true);
			this.toggle.activity.compassView.setImageBitmap(this.toggle.activity.sourceBitmap);
			this.toggle.activity.mapView.setTraffic(true);
			this.toggle.activity.refreshTask = new ManualLocationPollTask(this);
			this.toggle.activity.refreshTimer = new Timer();
			// The first tick runs at once, then one every 1000 ms until LocationToggleListener
			// cancels refreshTimer.
			this.toggle.activity.refreshTimer.schedule(this.toggle.activity.refreshTask, 0L, 1000L);
		}
		catch (Exception e)
		{
		}
	}
}
