/*
 * Confirm button of the route dialog. It launches ViewtestActivity when both endpoints have
 * coordinates and text. Otherwise it shows help or starts a background geocode of whichever input
 * is still unresolved, and that geocode reports back through resultHandler.
 */
package com.dalrador;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

final class ConfirmRouteListener implements android.view.View.OnClickListener
{
	final MenuItemClickListener host;
	
	private final Dialog dialog;
	
	ConfirmRouteListener(final MenuItemClickListener host, final Dialog dialog)
	{
		this.host   = host;
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(final View v)
	{
    	final String start = host.activity.startInput.getText().toString();
    	final String end   = host.activity.endInput.getText().toString();
    	
    	// Route can be shown only when both points are resolved and no lookup is still running
    	boolean flag = true;
    	// Exactly 0.0 is read as unset for each of the four coordinates.
    	flag = flag & (host.activity.pointLat   != 0.0d);
    	flag = flag & (host.activity.pointLng   != 0.0d);
    	flag = flag & (host.activity.centerLat  != 0.0d);
    	flag = flag & (host.activity.centerLng  != 0.0d);
    	// A visible loadingBar or progressBar marks the start or end input as still unresolved.
    	// The pick and suggestion listeners hide them once a point is chosen.
    	flag = flag & !host.activity.loadingBar.isShown();
    	flag = flag & !host.activity.progressBar.isShown();
    	flag = flag & !"".equals(new String(start));
    	flag = flag & !"".equals(new String(end));

    	if (flag)
    	{
    		final Intent intent = new Intent(host.activity, ViewtestActivity.class);
    		intent.putExtra("from_J",    host.activity.pointLat);
    		intent.putExtra("to_J",      host.activity.pointLng);
    		intent.putExtra("from_W",    host.activity.centerLat);
    		intent.putExtra("to_W",      host.activity.centerLng);
    		intent.putExtra("info_f",    start);
    		intent.putExtra("info_t",    end);
    		
    		intent.putExtra("biaodian",	 1);
    		host.activity.startActivity(intent);
    		
    		host.activity.overridePendingTransition(R.anim.scale_in_left_to_right, R.anim.scale_out_left_to_right);
    		
    		// The dialog is dismissed only after a launch; on every other path it stays open so
    		// the user can try again.
    		dialog.dismiss();
    	}
    	else
    	{
    		if ("".equals(new String(start)) && "".equals(new String(end)))
    		{
    			AppUtil.showHelpDialog(host.activity);
    		}
    		else
    		{
    			// Start is checked first, so with both inputs filled and both bars visible only
    			// the start geocode runs. Text present with its bar hidden and coordinates still
    			// zero matches neither branch, and the click does nothing.
    			if (!"".equals(new String(start)) && host.activity.loadingBar.isShown())
    			{
    				AppUtil.showProgress(host.activity);
        			new Thread(new StartGeocodeTask(ConfirmRouteListener.this)).start();
    			}
    			else if (!"".equals(new String(end)) && host.activity.progressBar.isShown())
    			{
    				AppUtil.showProgress(host.activity);
    				new Thread(new EndGeocodeTask(ConfirmRouteListener.this)).start();
    			}
    		}
    	}
	}
}
