/*
 * Start-side twin of EndGeocodeTask. It geocodes the trimmed startInput text with
 * AppUtil.defaultAreaCode, stores the result in amapConvert and posts 4, or posts 1 if anything
 * throws.
 */
package com.dalrador;

import android.os.Message;

final class StartGeocodeTask implements Runnable
{
	final ConfirmRouteListener parent;
	
	StartGeocodeTask(final ConfirmRouteListener parent)
	{
		this.parent = parent;
	}
	
	@Override
	public final void run()
	{
        final com.amap.mapapi.c.b_2 search = new com.amap.mapapi.c.b_2(parent.host.activity, new com.amap.mapapi.c.c_2(parent.host.activity.startInput.getText().toString().trim(), "", AppUtil.defaultAreaCode));		

		try
		{
			search.b();
			parent.host.activity.amapConvert = search.a();
			// A null result posts no message at all, unlike EndGeocodeTask, so resultHandler hears
			// nothing in that case.
			if (null != parent.host.activity.amapConvert)
			{
				parent.host.activity.resultHandler.sendMessage(Message.obtain(parent.host.activity.resultHandler, 4));
			}
		}
		catch (Exception e)
		{
			parent.host.activity.resultHandler.sendMessage(Message.obtain(parent.host.activity.resultHandler, 1));
		}
	}
}
