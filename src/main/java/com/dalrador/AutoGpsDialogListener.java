/*
 * Positive choice of the GPS dialog shown by LocationToggleListener. It switches the activity into
 * follow mode and, if the GPS provider is off, calls sendSettingsBroadcast. It then swaps the
 * compass image, turns traffic on and starts a one-second Timer that runs AutoLocationPollTask. An
 * exception inside the try block is swallowed, so steps that already ran stay applied.
 */
package com.dalrador;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.util.Log;

import java.util.Timer;

final class AutoGpsDialogListener implements DialogInterface.OnClickListener
{
	final LocationToggleListener toggle;

	AutoGpsDialogListener(LocationToggleListener locationToggleListener)
	{
		this.toggle = locationToggleListener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// These flags are set outside the try block, so they change even when later steps throw.
		// Setting routeMode to false makes the next toggle click take LocationToggleListener's
		// stop branch.
		this.toggle.activity.followToggle.setChecked(true);
		this.toggle.activity.locationToggled = true;
		this.toggle.activity.routeMode = false;
		this.toggle.activity.locationActive = true;
		try
		{
			if (!((LocationManager)this.toggle.activity.getSystemService("location")).isProviderEnabled("gps"))
				this.toggle.activity.sendSettingsBroadcast();
			// Clearing keepScreenOn arms LocationToggleListener, which stops locationClient and
			// broadcasts only while this flag is false.
			this.toggle.activity.keepScreenOn = false;
			Log.i("  自动  ", "tryyyyyyyyyyyyyyyyyy自动try");
			this.toggle.activity.sourceBitmap = BitmapFactory.decodeResource(this.toggle.activity.getResources(), R.drawable.dongwei_gps);
			// createScaledBitmap takes width then height, so the icon becomes
			// ScreenAdapter.itemSize wide and itemPadding tall.
			this.toggle.activity.sourceBitmap = Bitmap.createScaledBitmap(this.toggle.activity.sourceBitmap, ScreenAdapter.itemSize, ScreenAdapter.itemPadding, true);
			this.toggle.activity.compassView.setImageBitmap(this.toggle.activity.sourceBitmap);
			this.toggle.activity.mapView.setTraffic(true);
			this.toggle.activity.refreshTask = new AutoLocationPollTask(this);
			this.toggle.activity.refreshTimer = new Timer();
			// A delay of 0 runs the first tick at once, then one every 1000 ms until
			// LocationToggleListener cancels refreshTimer.
			this.toggle.activity.refreshTimer.schedule(this.toggle.activity.refreshTask, 0L, 1000L);
		}
		catch (Exception e)
		{
		}
	}
}
